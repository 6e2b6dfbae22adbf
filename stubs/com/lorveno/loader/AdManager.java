package com.lorveno.loader;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ad/reward server facade. Every request answers "no fill" through its failure
 * callback unless a test's own call sets a fill; configs are absent unless a test puts one.
 */
public class AdManager {
    public static String fillBody;
    public static final Map<String, RemoteConfig> configs = new HashMap<>();

    public static void loadAd(String placement, final AdLoadCallback callback) {
        final String body = fillBody;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (body == null) {
                    callback.onFailure(-1, "no fill");
                } else {
                    callback.onSuccess(new AdResponse2(body));
                }
            }
        });
    }

    public static RemoteConfig getConfig(String key) {
        return configs.get(key);
    }

    public static boolean isEnabled(String placementId) {
        return false;
    }

    public static boolean canReward(int coins) {
        return true;
    }
}
