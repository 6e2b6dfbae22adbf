package com.gd.weather;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.lorveno.loader.AdEventTracker;
import com.lorveno.loader.Analytics;
import com.lorveno.loader.AppContextHolder;
import com.lorveno.loader.ScheduleConfig;

/** The app's Application: holds the app context, the main handler and the battery config; sets the analytics sink. */
public class MyApp extends Application {
    public static String defaultAppTag;
    private static Handler mainHandler;
    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.setAppContext(this);
        AdEventTracker.sink = new Analytics();
    }

    public static Handler getMainHandler() {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }

    /** The battery's state, from the last battery broadcast. */
    public static ScheduleConfig getConfig() {
        Intent battery = AppContextHolder.getInstance().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery == null ? null : new ScheduleConfig(battery);
    }
}
