/*
 * Returns the device's Android release string, read from Build.VERSION.RELEASE.
 */
package com.lorveno.loader;

import android.os.Build;

public final class AndroidVersion {

    public static String getReleaseVersion() {
        return Build.VERSION.RELEASE;
    }
}
