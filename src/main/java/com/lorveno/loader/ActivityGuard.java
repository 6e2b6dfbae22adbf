package com.lorveno.loader;

import android.app.Activity;
import android.content.Context;

/** Whether a context can still show a window. */
public class ActivityGuard {
    public static boolean isUsable(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}
