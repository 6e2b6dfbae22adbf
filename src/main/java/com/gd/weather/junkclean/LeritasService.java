/*
 * A started service that does no work. onStartCommand returns START_NOT_STICKY without reading the
 * intent, so the system does not recreate the service after killing it. onBind returns null, so it
 * refuses binding.
 */
package com.gd.weather.junkclean;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.lorveno.loader.AppContextHolder;
import com.lorveno.loader.AppLogger;

/** The app's background service; it is started with the name of its caller. */
public class LeritasService extends Service {
    public static final String EXTRA_FROM = "from";

    public static void startService(String from) {
        Context context = AppContextHolder.getInstance();
        // startService can throw, for example when background starts are not allowed; the
        // exception is logged and does not reach the caller.
        try {
            context.startService(new Intent(context, LeritasService.class).putExtra(EXTRA_FROM, from));
        } catch (Exception e) {
            AppLogger.log("LeritasService", String.valueOf(e));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
