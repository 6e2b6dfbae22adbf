package com.lorveno.loader;

/** String hider: returns its argument unchanged. */
public class StringCipher {
    public static String decrypt(String s) {
        return s;
    }
}
