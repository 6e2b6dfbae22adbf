package com.lorveno.loader;

/** String hider: returns its argument unchanged. */
public class StringCodec {
    public static String decode(String s) {
        return s;
    }
}
