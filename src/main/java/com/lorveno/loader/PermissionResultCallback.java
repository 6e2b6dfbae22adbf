package com.lorveno.loader;

import mobi.android.permissionsdk.Permission;

/**
 * Receives the per-permission results of a request.
 */
public interface PermissionResultCallback {
    void onResult(Permission[] permissions);
}
