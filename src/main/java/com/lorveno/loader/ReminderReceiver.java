/*
 * Handles the alarm broadcast and posts a notification. The title and text come from the intent's
 * title and message extras, and a tap opens the app's launch activity. On Android 8.0 and later it
 * first creates the reminder channel, which the system requires before posting to it.
 */
package com.lorveno.loader;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.gd.useful.weather.R;

/** Posts the daily reminder, sent by ReminderScheduler's alarm, as a notification that opens the app. */
public class ReminderReceiver extends BroadcastReceiver {
    /**
     * Also gives the notification id through its hashCode, so each new reminder replaces the one
     * before.
     */
    public static final String CHANNEL = "reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Recreating an existing channel id does not reset the user's settings for it, so
            // calling this on every broadcast is harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.sign_remind), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // getLaunchIntentForPackage returns null when the app has no launcher activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later, and setAutoCancel
        // removes the notification when tapped.
        manager.notify(CHANNEL.hashCode(), new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(intent.getStringExtra("title"))
                .setContentText(intent.getStringExtra("message"))
                .setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build());
    }
}
