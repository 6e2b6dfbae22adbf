/*
 * Turns millisecond timestamps into display strings using SimpleDateFormat patterns returned by
 * StringDecryptor.decrypt. Each method builds its own formatter on every call, because
 * SimpleDateFormat keeps mutable state and is not thread-safe. The public defaultFormat field is
 * one shared instance.
 */
package com.lorveno.loader;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Shared by every caller that uses it, so calls from more than one thread need outside
     * synchronization.
     */
    public static final SimpleDateFormat defaultFormat = new SimpleDateFormat(StringDecryptor.decrypt(""));

    // formats created but never kept
    static {
        new SimpleDateFormat(StringDecryptor.decrypt(""));
        new SimpleDateFormat(StringDecryptor.decrypt(""));
        new SimpleDateFormat(StringDecryptor.decrypt(""));
        new SimpleDateFormat(StringDecryptor.decrypt(""));
    }

    /**
     * 当前时间的格式化字符串
     */
    public static String currentTimestamp(){
        long time = System.currentTimeMillis();
        Date date = new Date(time);
        SimpleDateFormat formatter = new SimpleDateFormat( StringDecryptor.decrypt(""));
        String timeStr =formatter.format(date);
        return timeStr;
    }

    /**
     * 时间戳格式化：按指定时区
     */
    public static String formatWithTimeZone(long time){
        SimpleDateFormat zonedFormat = new SimpleDateFormat( StringDecryptor.decrypt(""));
        // The zone is set before formatting, so the output follows that zone instead of the device
        // default.
        zonedFormat.setTimeZone(TimeZone.getTimeZone(StringDecryptor.decrypt("")));
        return zonedFormat.format(time);
    }

    public static String formatWithWeekday(long time){
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecryptor.decrypt(""));
        String humanTime =formatter.format(new Date(time));
        String[] weekDaysName = { StringDecryptor.decrypt(""),  StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),  StringDecryptor.decrypt(""),  StringDecryptor.decrypt(""),  StringDecryptor.decrypt(""),  StringDecryptor.decrypt("") };
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives
        // an index from 0 to 6 into weekDaysName; a Wednesday gives 4 - 1 = 3.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return humanTime+weekDaysName[dayOfWeek];
    }
}
