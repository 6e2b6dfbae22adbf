/*
 * Writes error and info messages to the Android log under the tag AppLog, and holds a SystemLogger
 * built with that tag.
 */
package com.lorveno.loader;

import android.util.Log;

public class AppLog {
    public static final String TAG = "AppLog";
    public static final LogFactory logger = new SystemLogger(TAG);

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
