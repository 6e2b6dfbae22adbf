/*
 * Reads the app's version name from the package manager through the shared application context;
 * isValidVersion compares a given string with it.
 */
package com.lorveno.loader;

import android.content.Context;

/** The app's version name. */
public class VersionUtils {
    public static String getVersion() {
        Context context = AppContextHolder.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isValidVersion(String version) {
        return version.equals(getVersion());
    }
}
