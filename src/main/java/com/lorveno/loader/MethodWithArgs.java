/*
 * Pairs a reflected method with a read-only view of its argument list, and formats both, with the
 * declaring class name, in toString.
 */
package com.lorveno.loader;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/**
 * A method paired with a list of arguments.
 */
public final class MethodWithArgs {

    public final java.lang.reflect.Method method;
    public final List<?> arguments;

    public MethodWithArgs(Method method, List<?> arguments) {

        this.method = method;
        // Wraps rather than copies the list, so later changes to the caller's list still show
        // through.
        this.arguments = Collections.unmodifiableList(arguments);

    }

    public Method getMethod() {
        return method;
    }

    @Override
    public String toString() {
        return String.format(StringDecryptor.decrypt(""), method.getDeclaringClass().getName(), method.getName(), arguments);
    }
}
