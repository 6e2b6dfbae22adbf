package com.lorveno.loader;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppContextHolder {
    public static Context appContext;

    public static void setAppContext(@NonNull Context context) {
        appContext = context.getApplicationContext();  // 使用 ApplicationContext
    }

    @Nullable
    public static Context getAppContext() {
        return appContext;
    }
}
