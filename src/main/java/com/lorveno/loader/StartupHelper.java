package com.lorveno.loader;

import android.content.Context;

import com.gd.weather.MyApp;

public class StartupHelper {
    public static void init(Context context) {
        LaunchOptions options = new LaunchOptions(true);
        LaunchCallback launchCallback = new LaunchCallback() {
            @Override
            public boolean isAllowed() {
                return !StringTable.isVersionBlocked();
            }

            @Override
            public void onResult(boolean success) {
                if (success) {
                    PrefsManager.getInstance().put(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            }
        };
        RestartCallback restartCallback = new RestartCallback() {
            @Override
            public void onRestart() {
                scheduleRetry();
            }
        };
        SplashLauncher.launch(context, options, launchCallback, restartCallback);
    }

    public static boolean isAvailable() {
        try {
            return SplashLauncher.isReady();
        } catch (Exception e) {
            return false;
        }
    }

    public static void scheduleRetry() {
        MyApp.getMainHandler().postDelayed(SplashLauncher::show, 1000);
        MyApp.getMainHandler().postDelayed(() -> SplashLauncher.show(null), 300);

    }
}
