/*
 * Wraps one private SharedPreferences file named app_prefs, fetched from the app context on each
 * call, with typed put and get helpers. Writes use apply, so they reach memory at once and disk
 * later. Getters without a default use "", false or 0.
 */
package com.lorveno.loader;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store over SharedPreferences. A getter returns its default when the
 * stored value has another type (one key may be written as int, String and boolean).
 */
public class PrefStore {
    public static final String NAME = "app_prefs";

    public static SharedPreferences prefs() {
        // The same file name yields the same shared SharedPreferences instance, so repeated
        // lookups see each other's writes.
        return AppContextHolder.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * putInt and putBoolean forward to the int and boolean overloads of put.
     */
    public static void putInt(String key, int value) {
        put(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        put(key, value);
    }

    /**
     * No put overload takes a long, so putLong is the way to store one for getLong.
     */
    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static String getString(String key) {
        // An absent key, or one stored as another type, reads as the empty string.
        return getString(key, "");
    }

    public static String getString(String key, String def) {
        try {
            return prefs().getString(key, def);
        } catch (ClassCastException e) {
            // A key written with put(key, 5) and read with getString gives def instead of
            // throwing.
            return def;
        }
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean def) {
        try {
            return prefs().getBoolean(key, def);
        } catch (ClassCastException e) {
            // A key written as a String or an int reads as def here.
            return def;
        }
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int def) {
        try {
            return prefs().getInt(key, def);
        } catch (ClassCastException e) {
            // A key written with putLong also reads as def, since SharedPreferences does not
            // narrow long to int.
            return def;
        }
    }

    public static long getLong(String key, long def) {
        try {
            return prefs().getLong(key, def);
        } catch (ClassCastException e) {
            // A value written with putInt lands here too, since SharedPreferences does not widen
            // int to long.
            return def;
        }
    }
}
