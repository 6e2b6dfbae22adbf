/*
 * Reads a double by reflection: it builds an instance of one named class, passing the Context to
 * its constructor, then calls a String-taking method on a second named class with that instance as
 * the receiver. Any failure prints a stack trace, and the method then returns 0.0.
 */
package com.lorveno.loader;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class RateParser {

    public static double invokeDoubleMethod(Context context) {
        // decrypted value is not used
        StringDecryptor.decrypt("");
        // If construction fails, instance stays null, and the later invoke succeeds only when the
        // target method is static; otherwise it throws and the result stays 0.0.
        Object instance = null;
        try {
            Class<?> cls = Class.forName(StringDecryptor.decrypt(""));
            Constructor<?> ctor = cls.getConstructor(Context.class);
            instance = ctor.newInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        double result = 0.0;
        try {
            Class<?> cls2 = Class.forName(StringDecryptor.decrypt(""));
            Method m = cls2.getMethod(StringDecryptor.decrypt(""), String.class);
            // The Double cast and unboxing throw on a null or non-Double return; the catch below
            // handles that, and 0.0 is returned.
            result = (Double) m.invoke(instance, StringDecryptor.decrypt(""));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }
}
