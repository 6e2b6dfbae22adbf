package com.lorveno.loader;

/** String hider: returns its argument unchanged. */
public class StringDecryptor {
    public static String decrypt(String s) {
        return s;
    }
}
