/*
 * Treats the screen as off whenever PowerManager reports the device not interactive.
 */
package com.lorveno.loader;

import android.content.Context;
import android.os.PowerManager;

public class ScreenUtils {
    public static boolean isScreenOff(Context context) {
        return !((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
    }
}
