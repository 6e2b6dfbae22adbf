package mobi.androidx.support.ui.widget;

import android.app.Activity;

/** Stand-in for the wallpaper SDK's tips page: records that it was shown. */
public class WallPaperTipsPage {
    public static final WallPaperTipsPage instance = new WallPaperTipsPage();
    public int shown;

    public void show(Activity activity) {
        shown++;
    }
}
