package com.lorveno.loader;

import android.util.Log;

/**
 * Writes a message to the Android debug log under the tag FileOps.
 */
public class FileOps {
    public static void record(String message) {
        Log.d("FileOps", String.valueOf(message));
    }
}
