package com.lorveno.loader;

import android.content.Context;

/** Reads the battery's design capacity (mAh) from the framework's power profile; 0 if unknown. */
public class ReflectInvoker {
    public static double invokeDoubleMethod(Context context) {
        try {
            Class<?> profile = Class.forName("com.android.internal.os.PowerProfile");
            Object instance = profile.getConstructor(Context.class).newInstance(context);
            return (Double) profile.getMethod("getBatteryCapacity").invoke(instance);
        } catch (Throwable e) {
            return 0;
        }
    }
}
