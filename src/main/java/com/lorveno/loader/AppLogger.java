/*
 * Sends debug messages to the Android log, under the tag AppLogger or a given one; a null message
 * is logged as the text "null". log(tag, msg) and debug behave the same.
 */
package com.lorveno.loader;

import android.util.Log;

/** The app's log: writes to the Android log. */
public class AppLogger {
    public static final String TAG = "AppLogger";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
