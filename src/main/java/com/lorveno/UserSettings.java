package com.lorveno;

import com.lorveno.loader.PrefStore;

/** The user's current setting, as saved. */
public class UserSettings {
    public static final String KEY = "user_setting";

    public static String getCurrent() {
        return PrefStore.getString(KEY);
    }
}
