/*
 * Checks a fixed set of permissions. When some are missing, it either asks the caller to show a
 * rationale or starts a request through PermissionManager. execute returns true only when nothing
 * is missing; otherwise it returns false at once, and any later result comes through the callback.
 */
package com.lorveno.loader;

import mobi.android.permissionsdk.Permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequestImpl implements PermissionRequest {
    public final Context context;
    public final String[] permissions;

    public PermissionRequestImpl(Context context, String... permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    @Override
    public boolean execute(final PermissionRequestCallback callback) {
        List<String> missing = new ArrayList<>();
        boolean rationale = false;
        // Only ungranted permissions are collected. rationale turns true if the system wants one
        // for any of them, and only an Activity context can be asked.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                rationale |= context instanceof Activity
                        && ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission);
            }
        }
        // Nothing missing counts as granted, so an empty permission list also returns true.
        if (missing.isEmpty()) {
            return true;
        }
        // Without a callback nothing is requested, and the caller learns only that something is
        // missing.
        if (callback == null) {
            return false;
        }
        String[] asked = missing.toArray(new String[0]);
        // A rationale for any one permission sends the whole missing list to onShowRationale, and
        // this call makes no request.
        if (rationale) {
            callback.onShowRationale(asked);
            return false;
        }
        // onRequest fires before the request starts, with the same array that is passed to
        // PermissionManager.
        callback.onRequest(asked);
        PermissionManager.getInstance().requestPermissions(context, asked, new PermissionResultCallback() {
            @Override
            public void onResult(Permission[] results) {
                List<String> denied = new ArrayList<>();
                // Only denials are reported; if every result is granted the callback hears nothing
                // more. For asked {CAMERA, LOCATION} with only CAMERA granted, onDenied gets
                // {LOCATION}.
                for (Permission p : results) {
                    if (!p.isGranted()) denied.add(p.name);
                }
                if (!denied.isEmpty()) callback.onDenied(denied.toArray(new String[0]));
            }
        });
        return false;
    }
}
