/*
 * Sends each message to Android's debug log under the tag fixed at construction.
 */
package com.lorveno.loader;

import android.util.Log;

public class SystemLogger extends LogFactory {
    public final String tag;

    public SystemLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(String s) {
        Log.d(tag, s);
    }
}
