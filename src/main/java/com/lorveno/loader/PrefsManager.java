/*
 * Singleton that forwards string reads and writes to PrefStore's static methods for callers that
 * want an object; put and putString behave the same.
 */
package com.lorveno.loader;

/** Instance form of PrefStore. */
public class PrefsManager {
    private static final PrefsManager INSTANCE = new PrefsManager();

    public static PrefsManager getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return PrefStore.getString(key);
    }

    public String getString(String key, String def) {
        return PrefStore.getString(key, def);
    }

    public void put(String key, String value) {
        PrefStore.put(key, value);
    }

    public void putString(String key, String value) {
        PrefStore.put(key, value);
    }
}
