package android.print.ads;

import android.app.Activity;
import android.view.View;

/** The weather screen's toolbar back: closes the screen. */
public class FinishClickListener implements View.OnClickListener {
    public final Activity activity;

    public FinishClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
