package com.lorveno.loader;

import android.content.Context;

/**
 * Decides whether a context passes a check for one named permission.
 */
public interface PermissionPolicy {
    boolean check(Context context, String permission);
}
