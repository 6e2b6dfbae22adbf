/*
 * Writes messages to the debug log under the tag Tracker; a null message prints as "null".
 */
package com.toolkit;

import android.util.Log;

public class Tracker {
    public static void log(String message) {
        Log.d("Tracker", String.valueOf(message));
    }
}
