package com.lorveno.loader;

import android.content.Context;

/** Stand-in for the splash-ad SDK: never ready. */
public class SplashLauncher {
    public static void launch(Context context, LaunchOptions options, LaunchCallback callback, RestartCallback restart) {
        callback.onResult(false);
    }

    public static boolean isReady() {
        return false;
    }

    public static void show() {
    }

    public static void show(Object target) {
    }
}
