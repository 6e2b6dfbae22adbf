/*
 * Receives the native ad loader's outcome for the WTRA screen. A loaded ad view is added to the ad
 * container and the ad root is made visible. A failure sets the root to GONE, so it takes no
 * layout space.
 */
package android.print.ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.android.mobi.R;
import com.lorveno.loader.NativeAdLoader;
import com.taldera.otk.fuct.act.WTRA;

/** The weather screen's native-ad callback: shows the ad in its slot, or hides the slot. */
public class WeatherAdCallback implements NativeAdLoader.Callback {
    public final WTRA activity;

    public WeatherAdCallback(WTRA activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(View adView) {
        ((RelativeLayout) activity.findViewById(R.id.ad_container)).addView(adView);
        activity.findViewById(R.id.rl_ad_root).setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailed(String message) {
        activity.findViewById(R.id.rl_ad_root).setVisibility(View.GONE);
    }
}
