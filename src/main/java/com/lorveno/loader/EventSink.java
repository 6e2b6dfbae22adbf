package com.lorveno.loader;

/** Where ad analytics events go. */
public interface EventSink {
    void report(String category, String eventType, String eventValue, String param1, String param2, String segmentId);
}
