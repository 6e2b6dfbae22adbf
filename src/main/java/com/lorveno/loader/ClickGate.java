/*
 * isAllowed passes a call only when 500 ms have passed since the last passed call, shared by all
 * callers: calls at 1000, 1300 and 1600 ms give true, false and true.
 */
package com.lorveno.loader;

import android.os.SystemClock;

/** Lets one tap through per half second. */
public class ClickGate {
    public static final long INTERVAL = 500;
    /**
     * Starting at -INTERVAL lets the first call pass even when elapsedRealtime is still under 500
     * ms.
     */
    private static long last = -INTERVAL;

    public static synchronized boolean isAllowed() {
        long now = SystemClock.elapsedRealtime();
        if (now - last < INTERVAL) return false;
        last = now;
        return true;
    }
}
