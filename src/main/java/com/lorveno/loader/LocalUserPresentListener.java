package com.lorveno.loader;

import android.content.Context;

/**
 * Broadcast listener given a context and a consumed flag, returning a boolean.
 */
public interface LocalUserPresentListener extends EventListener2 {
    boolean onLocalUserPresent(Context context, boolean consumed);
}
