/*
 * Restores the saved version-control answer: the JSON stored in PrefStore under KEY is parsed with
 * Gson, and null comes back when nothing was stored.
 */
package com.lorveno.loader;

import android.content.Context;
import android.text.TextUtils;

import com.gd.weather.bean.VersionControlBean;
import com.google.gson.Gson;

/** The version-control answer saved from the server, if any. */
public class VersionControlStore {
    public static final String KEY = "version_control";

    public static VersionControlBean getVersionControl(Context context) {
        String json = PrefStore.getString(KEY);
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, VersionControlBean.class);
    }
}
