package com.toolkit;

/** String hider: returns its argument unchanged. */
public class StringKeys {
    public static String of(String s) {
        return s;
    }
}
