/*
 * Treats a permission as granted below Android 6.0, where permissions are granted at install, and
 * otherwise asks ContextCompat whether the runtime permission is currently granted.
 */
package com.lorveno.loader;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

public class PermissionChecker2 implements PermissionPolicy {
    @Override
    public boolean check(@NonNull Context context,@NonNull String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
