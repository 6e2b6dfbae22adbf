package android.print.ads;

import android.view.View;

import com.lorveno.loader.AppLogger;
import com.taldera.otk.fuct.act.WTRA;

/** The weather screen's 40-day entry; the 40-day list is not part of this app, so it logs. */
public class u3007O implements View.OnClickListener {
    public final WTRA activity;

    public u3007O(WTRA activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppLogger.log("WTRA", "forty-day entry");
    }
}
