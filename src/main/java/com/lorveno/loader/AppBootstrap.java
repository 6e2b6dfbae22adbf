/*
 * Holds a static feature switch that is off by default. Its helpers only log the call, or return
 * the ad config currently held by AdConfigManager.
 */
package com.lorveno.loader;

/** App start-up switches. */
public class AppBootstrap {
    public static boolean featureOn = false;

    public static boolean isFeatureOn() {
        return featureOn;
    }

    public static void openCalendar() {
        AppLogger.log("openCalendar");
    }

    public static AdConfig getDefaultConfig() {
        return AdConfigManager.getCurrentConfig();
    }
}
