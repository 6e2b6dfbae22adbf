package com.lorveno.loader;

/** String hider: returns its argument unchanged. */
public class CipherHelper {
    public static String decrypt(String s) {
        return s;
    }
}
