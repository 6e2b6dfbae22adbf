package com.zendeza.mediation.base;

import android.util.Log;

/** Stand-in for the mediation SDK's log. */
public class L {
    public static void d(String message) {
        Log.d("L", String.valueOf(message));
    }
}
