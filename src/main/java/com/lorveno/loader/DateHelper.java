/*
 * Formats today's date in the default time zone as yyyy-MM-dd with US-locale digits.
 */
package com.lorveno.loader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateHelper {
    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
