/*
 * Wall-clock milliseconds since the epoch, from System.currentTimeMillis.
 */
package com.lorveno.loader;

public class TimeSource {
    public static long now() {
        return System.currentTimeMillis();
    }
}
