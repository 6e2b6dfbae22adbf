package com.lorveno.loader;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the analytics service: records events in memory and logs them. */
public class EventTracker {
    public static final List<String> events = new ArrayList<>();

    @SafeVarargs
    public static void track(String event, Pair<String, String>... params) {
        events.add(event);
        AppLogger.log("EventTracker", event);
    }

    public static void record(String event) {
        track(event);
    }
}
