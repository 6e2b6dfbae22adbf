/*
 * Holds one process-wide Context in a static field that setAppContext writes and both getters
 * read.
 */
package com.lorveno.loader;

import android.content.Context;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class AppContextHolder {
    public static Context appContext;

    public static void setAppContext(@NonNull Context context) {
        appContext = context.getApplicationContext();  // 使用 ApplicationContext
    }

    @Nullable
    public static Context getAppContext() {
        // Null until setAppContext has run.
        return appContext;
    }

    public static Context getInstance() {
        return appContext;
    }
}
