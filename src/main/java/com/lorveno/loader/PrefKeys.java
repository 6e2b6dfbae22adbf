package com.lorveno.loader;

/** The ad and feature switch, kept in the app's store (off unless set). */
public class PrefKeys {
    public static final String KEY_ENABLED = "feature_enabled";

    public static boolean isEnabled() {
        return PrefStore.getBoolean(KEY_ENABLED, false);
    }
}
