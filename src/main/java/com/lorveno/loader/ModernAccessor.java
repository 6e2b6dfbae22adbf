package com.lorveno.loader;

import java.lang.reflect.AccessibleObject;

/**
 * ReflectionAccessor that makes a field, method or constructor accessible by calling
 * setAccessible(true) directly.
 */
public class ModernAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
