/*
 * Pairs a CallbackHandler with a Class; both constructors just store these two values in public,
 * mutable fields.
 */
package com.lorveno.loader;

public class TypedRef {

    public CallbackHandler owner = null;
    public Class<?> type = null;

    public TypedRef(CallbackHandler o, Class<?> klass, boolean isCallbackObject) {
        owner = o;
        type = klass;
    }

    public TypedRef(final CallbackHandler obj, final Class<?> klass) {
        owner = obj;
        type = klass;
    }
}
