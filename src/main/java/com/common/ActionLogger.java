/*
 * Writes each action to the debug log under the ActionLogger tag.
 */
package com.common;

import android.util.Log;

public class ActionLogger {
    public static void log(String action) {
        Log.d("ActionLogger", String.valueOf(action));
    }
}
