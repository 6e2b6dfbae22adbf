/*
 * Chooses one accessor implementation at class load from the device's SDK level and shares it
 * through the static field and getAccessor.
 */
package com.lorveno.loader;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    /**
     * Devices below GINGERBREAD get LegacyAccessor; all others get ModernAccessor.
     */
    public static final ReflectionAccessor accessor = android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.GINGERBREAD ? new LegacyAccessor() : new ModernAccessor();

    public ReflectionAccessor() {
    }

    public static ReflectionAccessor getAccessor() {
        return accessor;
    }

    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
