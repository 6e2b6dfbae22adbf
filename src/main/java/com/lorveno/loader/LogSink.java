/*
 * Debug-logs messages under the tag LogSink; logFormat runs String.format first, so a bad format
 * throws before anything is logged.
 */
package com.lorveno.loader;

import android.util.Log;

/** Log sink of the file downloader. */
public class LogSink {
    public static final LogSink INSTANCE = new LogSink();

    public void log(String s) {
        Log.d("LogSink", s);
    }

    public void logFormat(String format, Object[] args) {
        log(String.format(format, args));
    }
}
