/*
 * Reads screen size and status bar height in pixels from the context's resources.
 */
package com.lorveno.loader;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtil {

    /**
     * 获取屏幕的高
     */
    public static int getScreenHeight(Context context){
        // Stays -1 when reading the display metrics throws, so callers can tell a failure from a
        // real height; the width method uses the same rule.
        int height = -1;
        try {
            DisplayMetrics dm =  context.getResources().getDisplayMetrics();
            height = dm.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }

    /**
     * 获取屏幕的宽
     */
    public static int getScreenWidth(Context context){
        int width = -1;
        try {
            DisplayMetrics dm =  context.getResources().getDisplayMetrics();
            width = dm.widthPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return width;
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up a resource id by name, type and package; an id of zero or less means the
        // dimension is absent, and the method returns 0.
        int resourceId = context.getResources().getIdentifier(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
