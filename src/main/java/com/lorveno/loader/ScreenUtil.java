/*
 * Reads screen width and height from the default display's metrics and keeps each in a static
 * field after the first nonzero read.
 */
package com.lorveno.loader;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtil {

    public static int cachedWidth = 0;
    public static int cachedHeight = 0;

    @SuppressWarnings("deprecation")
    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();

        // The service name comes from StringDecryptor, and the result is cast to WindowManager.
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecryptor.decrypt("HgUCDSM+"));
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /**
     * 获得屏幕高度
     */
    public static int getScreenHeight(Context context) {
        // Zero means not cached, so a display reporting 0 is queried again on every call; the
        // cache is never cleared, so later rotation or resize changes are not picked up.
        if (cachedHeight != 0) {
            return cachedHeight;
          }
          return cachedHeight = getDisplayMetrics(context).heightPixels;
    }

    /**
     * 获得屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        if (cachedWidth != 0) {
            return cachedWidth;
          }
        // Width is cached separately from height, each from its own metrics query.
        return cachedWidth=getDisplayMetrics(context).widthPixels;
    }
}
