/*
 * Joins the prefix, the float's default String text and the suffix; for example "$", 2.5f and "
 * ea" give "$2.5 ea".
 */
package com.lorveno.loader;

public class PlainFormatter implements Formatter {

    @Override
    public String formatText(String prefix, String suffix, float value) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
