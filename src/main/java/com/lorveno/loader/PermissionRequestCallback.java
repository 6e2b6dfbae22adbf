package com.lorveno.loader;

/**
 * Receives the permissions about to be asked, those denied, or those needing a rationale.
 */
public interface PermissionRequestCallback {
    void onRequest(String[] permissions);

    void onDenied(String[] deniedPermission);

    void onShowRationale(String[] rationale);
}
