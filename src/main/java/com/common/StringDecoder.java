package com.common;

/** String hider: returns its argument unchanged. */
public class StringDecoder {
    public static String decode(String s) {
        return s;
    }
    public static String decrypt(String s) {
        return s;
    }
}
