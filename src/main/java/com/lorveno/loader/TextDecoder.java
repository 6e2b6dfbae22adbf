package com.lorveno.loader;

/** String hider: returns its argument unchanged. */
public class TextDecoder {
    public static String decode(String s) {
        return s;
    }
}
