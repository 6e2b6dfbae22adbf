package com.lorveno.loader;

/** Holds the ad config in force. */
public class AdConfigManager {
    public static AdConfig currentConfig;

    public static AdConfig getCurrentConfig() {
        return currentConfig;
    }
}
