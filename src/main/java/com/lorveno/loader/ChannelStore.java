/*
 * Works out an app channel string and reads package details for the running app. The static
 * resolveChannel prefers MyApp.defaultAppTag and otherwise reads a value from the application's
 * manifest metadata. It keeps the first part of that value after splitting and falls back to a
 * fixed default when the part is empty. getInstance lazily builds one shared instance and, only
 * when creating it, loads package info, the app label and the metadata channel in that order.
 * getPackageName and getVersionCode reload package info on every call and return empty or zero
 * when it cannot be read.
 */
package com.lorveno.loader;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.gd.weather.MyApp;

public class ChannelStore {

    public static String resolveChannel() {

        String channel = "";
        try {
            String name = null;
            if (TextUtils.isEmpty(MyApp.defaultAppTag)) {
                name = readChannelFromMetaData(AppContextHolder.getInstance());
            } else {
                name = MyApp.defaultAppTag;
            }

            AppLogger.log(StringDecryptor.decrypt("") + name);
            // A null name gives an empty array, so the index below throws and is swallowed,
            // leaving channel empty. An empty name splits into one empty element, with the same
            // result.
            String[] nameArray = name == null ? new String[0] : name.split(StringDecryptor.decrypt(""));

            try {
                channel = nameArray[0];
            } catch (Exception e) {

            }

            Log.i(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + channel);

            // An empty first part, from any of the cases above, is replaced by the default value.
            if (TextUtils.isEmpty(channel)) {
                channel = StringDecryptor.decrypt("");
            }

            AppLogger.log(StringDecryptor.decrypt("") + channel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channel;
    }

    public static ChannelStore instance;

    public static ChannelStore getInstance(Context context) {
        // Only the first call builds and loads the instance. Later calls return it unchanged,
        // whatever context they pass.
        if (instance == null) {
            instance = new ChannelStore(context);

            instance.loadPackageInfo();

            instance.loadAppLabel();

            instance.loadChannel();
        }
        return instance;
    }

    public final Context appContext;

    public ChannelStore(Context context) {
        // The application context is held rather than the passed one, so the shared instance does
        // not reference a shorter-lived context such as an activity.
        this.appContext = context.getApplicationContext();
    }

    public PackageInfo packageInfo = null; 

    public String getPackageName() {
        loadPackageInfo();

        if (packageInfo != null) {
            return packageInfo.packageName;
        }
        return "";
    }

    public final void loadPackageInfo() {
        try {
            // Failures are swallowed, so packageInfo keeps its previous value, or null if it was
            // never loaded.
            packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
        } catch (Exception e) {
        }
    }

    public int getVersionCode() {
        loadPackageInfo();

        if (packageInfo != null) {
            return packageInfo.versionCode;
        }
        return 0;
    }

    public final void loadAppLabel() {
        try {
            PackageManager pm = appContext.getPackageManager();
            pm.getApplicationLabel(pm.getApplicationInfo(appContext.getPackageName(), 0));
        } catch (Exception e) {
        }
    }

    public String channel;

    public final void loadChannel() {
        // Once channel is non-empty this returns early, so the metadata is read only until a value
        // is found.
        if (!TextUtils.isEmpty(channel)) {
            return;
        }
        try {
            // If the app has no metadata bundle, metaData is null and the resulting
            // NullPointerException is caught, leaving channel unchanged.
            channel = appContext.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.
                    getString(StringDecryptor.decrypt(""));
        } catch (Exception e) {
        }
    }

    public static String readChannelFromMetaData(Context ct) {

        String channel = "";
        try {
            // channel starts empty, so the metadata read is always attempted. A missing key makes
            // Bundle.getString return null, so this method can return null, which resolveChannel
            // handles.
            if (TextUtils.isEmpty(channel)) {
                channel = ct.getPackageManager().getApplicationInfo(ct.getPackageName(), PackageManager.GET_META_DATA).metaData.
                        getString(StringDecryptor.decrypt(""));
            }

            AppLogger.log(StringDecryptor.decrypt("") + channel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channel;
    }

    public String getDefaultValue() {
        return StringDecryptor.decrypt("");
    }

}
