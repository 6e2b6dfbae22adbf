package com.lorveno.loader;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    public static final ReflectionAccessor accessor = AndroidVersion2.getSdkInt() < 9 ? new LegacyAccessor() : new ModernAccessor();

    public ReflectionAccessor() {
    }

    public static ReflectionAccessor getAccessor() {
        return accessor;
    }

    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
