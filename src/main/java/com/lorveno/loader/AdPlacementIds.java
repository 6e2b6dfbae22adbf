package com.lorveno.loader;

/** String hider: returns its argument unchanged. */
public class AdPlacementIds {
    public static String get(String s) {
        return s;
    }
    public static String getId(String s) {
        return s;
    }
    public static String decrypt(String s) {
        return s;
    }
}
