/*
 * Holds shared date formatters and helpers that render the current time or a millisecond timestamp
 * as text. A static block builds the two exposed formatters, timeFormat and zoneFormat, when the
 * class first loads, so both exist before any helper runs. formatNow formats the current instant
 * with whatever formatter the caller passes, currentTime builds a fresh formatter on every call,
 * and formatMillis goes through the shared zoneFormat.
 */
package com.lorveno.loader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * some useful formats
 */
public class DateFormats {
    /**
     * Built once in the static block and final, so every caller shares this one instance.
     */
    public static final SimpleDateFormat timeFormat;

    /**
     * Not final and shared; formatMillis resets its time zone on every call, so other users of
     * this field see that zone afterwards.
     */
    public static SimpleDateFormat zoneFormat;

    static {
        new SimpleDateFormat(AdPlacementIds.decrypt(""));
        timeFormat = new SimpleDateFormat(AdPlacementIds.decrypt(""));
        new SimpleDateFormat(AdPlacementIds.decrypt(""));
        new SimpleDateFormat(AdPlacementIds.decrypt(""));
        new SimpleDateFormat(AdPlacementIds.decrypt(""));
        zoneFormat = new SimpleDateFormat(AdPlacementIds.decrypt(""));
        new ThreadLocal<SimpleDateFormat>() {

            @Override
            public SimpleDateFormat initialValue() {
                return new SimpleDateFormat(AdPlacementIds.decrypt(""));
            }
        };
        new ThreadLocal<SimpleDateFormat>() {

            @Override
            public SimpleDateFormat initialValue() {
                return new SimpleDateFormat(AdPlacementIds.decrypt(""));
            }
        };
        AdPlacementIds.decrypt("");
        AdPlacementIds.decrypt("");
        AdPlacementIds.decrypt("");
        AdPlacementIds.decrypt("");
        AdPlacementIds.decrypt("");
        AdPlacementIds.decrypt("");
        AdPlacementIds.decrypt("");
    }

    /**
     * Takes the clock reading at call time, so two calls with the same format can differ.
     */
    public static String formatNow(SimpleDateFormat format) {
        Date date = new Date(System.currentTimeMillis());
        return format.format(date);
    }

    /**
     * Builds a new formatter on each call instead of reusing a field, so calls share no formatter
     * state.
     */
    public static String currentTime() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat(AdPlacementIds.decrypt(""));
        return dateFormat.format(date);
    }

    /**
     * Sets the zone on the shared formatter before formatting, so the output's zone comes from
     * this call and not from any earlier setting.
     */
    public static String formatMillis(long millis) {
        zoneFormat.setTimeZone(TimeZone.getTimeZone(AdPlacementIds.decrypt("")));
        return zoneFormat.format(millis);
    }
}
