package com.lorveno.loader;

import android.util.Pair;

/** Stand-in for the analytics service: records events in memory (through EventTracker). */
public class Analytics {
    public static void report(String event, Pair<String, String> param) {
        EventTracker.track(event, param);
    }
}
