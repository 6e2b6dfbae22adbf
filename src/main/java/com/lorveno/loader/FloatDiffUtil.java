/*
 * Absolute difference of two floats times 100, truncated toward zero, e.g. 1.237 and 1.2 give 3.
 */
package com.lorveno.loader;

public class FloatDiffUtil {
    public static long toScaledDiff(float left, float right) {
        return (long) Math.abs(100 * (left - right));
    }
}
