package com.lorveno.loader;

/**
 * Builds display text from a prefix, a suffix and a float value.
 */
public interface Formatter {
    String formatText(String prefix, String suffix, float value);
}
