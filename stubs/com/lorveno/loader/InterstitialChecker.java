package com.lorveno.loader;

import android.app.Activity;

/** Stand-in for the ad SDK's interstitial gate: never shows. */
public class InterstitialChecker {
    private static final InterstitialChecker INSTANCE = new InterstitialChecker();

    public static InterstitialChecker getInstance() {
        return INSTANCE;
    }

    public boolean shouldShow(Activity activity) {
        return false;
    }
}
