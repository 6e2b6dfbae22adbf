package com.lorveno.loader;

public interface PermissionRequest {
    /** True when every permission is granted; otherwise tells the callback, if any. */
    boolean execute(PermissionRequestCallback callback);
}
