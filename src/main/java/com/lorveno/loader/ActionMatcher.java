package com.lorveno.loader;

/** Kotlin's String.replace with its defaults: every oldValue in s becomes newValue. */
public class ActionMatcher {
    public static String match(String s, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return s.replace(oldValue, newValue);
    }
}
