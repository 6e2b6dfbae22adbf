/*
 * Writes a message to the Android debug log under the tag Logger; a null message is logged as the
 * text "null".
 */
package com.lorveno;

import android.util.Log;

public class Logger {
    public static void log(String message) {
        Log.d("Logger", String.valueOf(message));
    }
}
