/*
 * Holds one shared map from a broadcast action name to its listeners, each keyed by a string in
 * insertion order. getReceivers returns the live map, so callers add and remove entries directly.
 */
package com.lorveno.loader;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** The listeners of each broadcast action, by name. */
public class AdBroadcastRegistry {
    public static final AdBroadcastRegistry INSTANCE = new AdBroadcastRegistry();
    private final Map<String, LinkedHashMap<String, EventListener2>> receivers = new HashMap<>();

    public Map<String, LinkedHashMap<String, EventListener2>> getReceivers() {
        return receivers;
    }
}
