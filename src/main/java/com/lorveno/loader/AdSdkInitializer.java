package com.lorveno.loader;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

public class AdSdkInitializer {
    public static boolean initialized = false;

    public static void init(Application context) {
        if(initialized) {
            return;
        }
        initialized = true;
        PushRegistrar.register(context, new EventReporter() {
            @Override
            public void report(String event, Pair<String, String>... pairs) {

            }
        }, new IntentHandler() {
            @Override
            public void onReceive(Intent intent) {
                RatingManager.INSTANCE.handleIntent(intent);
            }
        });
        if(isBeforeDeadline()) {
            return;
        }
        PushRegistrar.start(context);
    }

    public static boolean isBeforeDeadline() {
        String channel = AppInfoHelper.resolveChannel();
        AppLogger.log(StringDecryptor.decrypt("") + channel);
        if(!TextUtils.isEmpty(channel)) {
            if (channel.contains(StringDecryptor.decrypt(""))) {
                long delta = 1643205653000L - System.currentTimeMillis();
                AppLogger.log(StringDecryptor.decrypt("") + delta/1000L + StringDecryptor.decrypt(""));
                if(delta > 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
