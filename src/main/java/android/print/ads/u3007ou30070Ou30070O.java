package android.print.ads;

import android.app.Activity;
import android.view.View;

/** The weather screen's toolbar back: closes the screen. */
public class u3007ou30070Ou30070O implements View.OnClickListener {
    public final Activity activity;

    public u3007ou30070Ou30070O(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
