/*
 * Watches broadcasts to detect fast battery drain while the screen is off, and when it finds some,
 * shows a dialog offering to open BatteryActivity. One registered action stores a baseline sample
 * of time, battery level and charging state in PrefStore, and another compares a fresh sample
 * against that baseline. A prompt needs the feature switched on in AppConfig, the screen off, the
 * daily prompt count under the configured frequency, neither sample charging, and enough elapsed
 * time. Samples come from MyApp.getConfig(), where usage percent is the level and type 2 means
 * charging.
 */
package com.lorveno.loader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.gd.useful.weather.R;
import com.gd.weather.MyApp;
import com.gd.weather.modules.powerOptimize.activities.BatteryActivity;

import java.util.Calendar;

public class BatteryDrainReceiver extends BroadcastReceiver {

    /**
     * Any exception from registration is swallowed, so callers cannot tell whether the receiver is
     * active.
     */
    public void register(Context context) {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecryptor.decrypt(""));
            filter.addAction(StringDecryptor.decrypt(""));
            filter.addAction(StringDecryptor.decrypt(""));
            context.registerReceiver(this, filter);
        } catch (Exception e) {
        }
    }

    public void unregister(Context context) {
        try {
            // On Android, unregistering a receiver that is not registered throws
            // IllegalArgumentException, and the catch below swallows it.
            context.unregisterReceiver(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) return;
        if (action.equals(StringDecryptor.decrypt(""))) {
            saveSample();
        }
        if (action.equals(StringDecryptor.decrypt(""))) {
            if (!AppConfig.getInstance().getBatteryDraining().open) return;
            if (!ScreenUtils.isScreenOff(AppContextHolder.getInstance())) return;
            if (getDailyCount() >= AppConfig.getInstance().getBatteryDraining().frequency)
                return;
            BatterySample last = loadLastSample();
            // A missing time, a zero level or a baseline taken while charging leaves nothing to
            // compare against.
            if (last.timeMillis <= 0 || last.batteryLevel <= 0) return;
            if (last.charging) return;
            BatterySample current = currentSample();
            if (current.charging) return;
            long elapsedMillis = current.timeMillis - last.timeMillis;
            int levelDrop = last.batteryLevel - current.batteryLevel;
            long screenOffInterval = AppConfig.getInstance().getBatteryDraining().getScreenOffInterval();
            float rate = AppConfig.getInstance().getBatteryDraining().rate;
            // Samples closer together than the configured screen-off interval are skipped, which
            // also keeps elapsedMinutes above zero unless that interval is 0 or less.
            if (elapsedMillis < screenOffInterval) return;
            // Example: a baseline of 80% and a sample of 70% taken 1,800,000 ms later give a
            // levelDrop of 10, 30 minutes, and a drainRate of about 0.33 per minute, which prompts
            // if rate is at most that.
            float elapsedMinutes = ((elapsedMillis * 1.0f / 60 / 1000));
            float drainRate = levelDrop / elapsedMinutes;
            if (drainRate >= rate) {
                DialogBuilder dialogBuilder = DialogBuilder.create();
                dialogBuilder.setTitle(R.string.battery_draining_fast);
                dialogBuilder.setMessage(context.getString(R.string.battery_drain,
                        levelDrop, (int) elapsedMinutes));
                dialogBuilder.setPositiveButton(R.string.alert_overall_lower_power_optimize);
                dialogBuilder.setIcon(R.drawable.ic_cry);
                dialogBuilder.setListener(new DialogBuilder.DialogListener() {
                    @Override
                    public void onPositive() {
                        Intent i = new Intent();
                        i.setClass(AppContextHolder.getInstance(), BatteryActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.putExtra(StringDecryptor.decrypt(""),
                                StringDecryptor.decrypt(""));
                        AppContextHolder.getInstance().startActivity(i);
                    }

                    @Override
                    public void onNegative() {

                    }
                });
                // Only a dialog that show() reports as displayed counts toward the daily limit.
                if (dialogBuilder.show()) incrementDrainCount();
            }
        }
    }

    /**
     * Missing preferences give a time of 0, which onReceive treats as no baseline.
     */
    public final BatterySample loadLastSample() {
        BatterySample batterySample = new BatterySample();
        batterySample.timeMillis =
                PrefStore.getLong(StringDecryptor.decrypt(""), 0L);
        batterySample.batteryLevel =
                PrefStore.getInt(StringDecryptor.decrypt(""));
        batterySample.charging =
                PrefStore.getBoolean(StringDecryptor.decrypt(""));
        return batterySample;
    }

    /**
     * Without a config this does nothing, and the previous baseline stays in place.
     */
    public final void saveSample() {
        ScheduleConfig config = MyApp.getConfig();
        if (config == null) return;
        PrefStore.putLong(StringDecryptor.decrypt(""), System.currentTimeMillis());
        PrefStore.putInt(StringDecryptor.decrypt(""),
                config.getUsagePercent());
        PrefStore.putBoolean(StringDecryptor.decrypt(""),
                config.getType() == 2);
    }

    public final BatterySample currentSample() {
        ScheduleConfig config = MyApp.getConfig();
        BatterySample batterySample = new BatterySample();
        // Without a config the sample keeps its default zero time, zero level and false charging
        // flag.
        if (config == null) return batterySample;
        batterySample.timeMillis = System.currentTimeMillis();
        batterySample.batteryLevel = config.getUsagePercent();
        batterySample.charging = config.getType() == 2;
        return batterySample;
    }

    /**
     * Increments the stored count and stamps it with today's day of year, the stamp getDailyCount
     * compares against.
     */
    public void incrementDrainCount() {
        int history =
                PrefStore.getInt(StringDecryptor.decrypt(""), 0);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        PrefStore.putInt(StringDecryptor.decrypt(""), history + 1);
        PrefStore.putInt(StringDecryptor.decrypt(""), today);
    }

    /**
     * The stored day defaults to today, so a missing stamp never resets the count; a stamp of 45
     * read on day 46 resets the count to 0 before it is read.
     */
    public final int getDailyCount() {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        int day = PrefStore.getInt(StringDecryptor.decrypt(""), today);
        if (day != today) {
            PrefStore.putInt(StringDecryptor.decrypt(""), 0);
        }
        return PrefStore.getInt(StringDecryptor.decrypt(""), 0);
    }

    /**
     * Holds a single reading; as a non-static inner class, each instance belongs to a receiver
     * instance.
     */
    public class BatterySample {
        public long timeMillis;
        public int batteryLevel;
        public boolean charging;
    }
}
