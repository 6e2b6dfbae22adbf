package com.lorveno.loader;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils2 {
    public static boolean isToday(long time) {
        return isSameDay(time, System.currentTimeMillis());
    }

    public static boolean isSameDay(long time1, long time2) {
        boolean result = false;
        if (time1 != 0 && time2 != 0) {
            Calendar cal1 = Calendar.getInstance();
            cal1.setTimeInMillis(time1);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTimeInMillis(time2);

            int year1 = cal1.get(Calendar.YEAR);
            int year2 = cal2.get(Calendar.YEAR);
            int day1 = cal1.get(Calendar.DAY_OF_YEAR);
            int day2 = cal2.get(Calendar.DAY_OF_YEAR);
            if ((day1 == day2) && (year1 == year2)) {
                result = true;
            }
        }

        return result;
    }

    public static String formatTime(long time) {
        String pattern;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.setTimeInMillis(new Date().getTime());
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        if (day == today && (new Date().getTime() / 1000 - time / 1000) <= 86400) {
            pattern = StringDecryptor.decrypt("");
        } else {
            pattern = StringDecryptor.decrypt("");
        }
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(date);
    }
}
