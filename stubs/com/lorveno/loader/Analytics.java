package com.lorveno.loader;

import android.util.Pair;

/**
 * Stand-in for the analytics service: records events in memory (through EventTracker); the app
 * sets it as AdEventTracker's sink.
 */
public class Analytics implements EventSink {
    public static void report(String event, Pair<String, String> param) {
        EventTracker.track(event, param);
    }

    @Override
    public void report(String category, String eventType, String eventValue, String param1, String param2, String segmentId) {
        EventTracker.track(eventValue, Pair.create(eventType, param2));
    }
}
