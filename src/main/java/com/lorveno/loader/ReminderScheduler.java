/*
 * Builds a broadcast intent limited to this app, carrying the title, message and end time as
 * extras. It then sets a repeating wall-clock wakeup alarm that fires first at start and then once
 * a day.
 */
package com.lorveno.loader;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** Schedules the daily reminder between the two given times; ReminderReceiver posts it. */
public class ReminderScheduler {
    public static void schedule(Context context, String title, String message, Long start, Long end, int requestCode) {
        // The action is the package name plus ".REMINDER", and setPackage keeps the broadcast
        // inside this app.
        Intent intent = new Intent(context.getPackageName() + ".REMINDER").setPackage(context.getPackageName())
                .putExtra("title", title).putExtra("message", message).putExtra("end", end);
        // The same requestCode with FLAG_UPDATE_CURRENT replaces an earlier schedule's extras.
        // setRepeating then replaces that earlier alarm, because the PendingIntents match.
        PendingIntent operation = PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // start is unboxed here, so a null start throws NullPointerException. RTC_WAKEUP reads it
        // as milliseconds since the epoch, and repeating alarms are inexact since API 19.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, start, AlarmManager.INTERVAL_DAY, operation);
    }
}
