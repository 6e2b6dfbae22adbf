package com.lorveno.loader;

import android.util.Log;

/** The loader's log: writes to the Android log under its tag. */
public class Logger2 {
    public static String tag = "Logger2";

    public static void log(String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void log(String t, String msg) {
        Log.d(t, String.valueOf(msg));
    }

    public static void logFormat(String format, Object... args) {
        log(String.format(format, args));
    }
}
