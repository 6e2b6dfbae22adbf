package com.lorveno.loader;

/** String hider: returns its argument unchanged. */
public class TextSource {
    public static String read(String s) {
        return s;
    }
}
