/*
 * Builds text as the prefix, then the float shaped by a DecimalFormat pattern, then the suffix.
 */
package com.lorveno.loader;

import java.text.DecimalFormat;

public class DecimalFormatter implements Formatter {

    public final DecimalFormat formatter = new DecimalFormat(StringDecryptor.decrypt(""));

    @Override
    public String formatText(String prefix, String suffix, float value) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        // The pattern decides digit count and rounding; the float is widened to double for
        // DecimalFormat.format.
        sb.append(formatter.format(value));
        sb.append(suffix);
        return sb.toString();
    }
}
