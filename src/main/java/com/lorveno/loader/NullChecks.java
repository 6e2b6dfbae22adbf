/*
 * Provides Kotlin-style runtime null and argument checks that throw NullPointerException,
 * IllegalStateException, IllegalArgumentException, or the MessageException and NoArgException
 * types. Every exception thrown here first passes through sanitizeStackTrace, which removes the
 * frames of NullChecks itself so the trace starts at the calling code. withCallerLocation adds the
 * caller's class and method to the messages of the parameter and argument failures.
 */
package com.lorveno.loader;

import java.util.Arrays;

import kotlin.SinceKotlin;

public class NullChecks {
    public static String concat(String first, Object second) {
        return first + second;
    }

    public static void throwUndefinedForReified(String variableName) {
        throwUninitializedProperty(StringDecryptor.decrypt("") + variableName + StringDecryptor.decrypt(""));
        // The call above always throws, so this line never runs; it tells the compiler the method
        // ends abruptly.
        throw null;
    }

    public static void throwUninitializedProperty(String propertyName) {
        MessageException exception = new MessageException(propertyName);
        throw sanitizeStackTrace(exception);
    }

    public static void throwParameterNull(String parameterName) {
        NullPointerException exception = new NullPointerException(withCallerLocation(parameterName));
        throw sanitizeStackTrace(exception);
    }

    @SinceKotlin(
            version = "1.4"
    )
    public static void throwNpe() {
        NullPointerException exception = new NullPointerException();
        throw sanitizeStackTrace(exception);
    }

    public static void throwIllegalArgument(String message) {
        IllegalArgumentException exception = new IllegalArgumentException(withCallerLocation(message));
        throw sanitizeStackTrace(exception);
    }

    public static void throwJavaNpe() {
        NoArgException exception = new NoArgException();
        throw sanitizeStackTrace(exception);
    }

    public static void checkNotNull(Object object) {
        if (object == null) {
            throwNpe();
            // Never reached, because throwNpe always throws; the statement marks the branch as
            // ending for the compiler.
            throw null;
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            IllegalStateException exception = new IllegalStateException(message + StringDecryptor.decrypt(""));
            throw sanitizeStackTrace(exception);
        }
    }

    public static void checkNotNullParameter(Object value, String parameterName) {
        if (value == null) {
            throwParameterNull(parameterName);
            throw null;
        }
    }

    public static void checkParameterNotNull(Object value, String parameterName) {
        if (value == null) {
            throwIllegalArgument(parameterName);
            throw null;
        }
    }

    public static void checkNotNullExpressionValue(Object value, String message) {
        if (value == null) {
            NullPointerException exception = new NullPointerException(message + StringDecryptor.decrypt(""));
            throw sanitizeStackTrace(exception);
        }
    }

    public static String withCallerLocation(String message) {
        // The fixed index assumes a particular call depth, so the reported class and method depend
        // on how many calls lie between the check site and this method.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
        String className = caller.getClassName();
        String methodName = caller.getMethodName();

        return StringDecryptor.decrypt("") + className + StringDecryptor.decrypt("") + methodName
                + StringDecryptor.decrypt("") + message;
    }

    /**
     * Two nulls count as equal; otherwise first.equals decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static <T extends Throwable> T sanitizeStackTrace(T throwable) {
        return trimStackTrace(throwable, NullChecks.class.getName());
    }

    // Drops every frame up to and including the last one that belongs to the given class.
    public static <T extends Throwable> T trimStackTrace(T throwable, String className) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;

        // The whole trace is scanned so the last matching frame wins. For example, frames
        // [NullChecks, NullChecks, Caller, Main] give a lastIndex of 1 and keep [Caller, Main].
        // With no match, lastIndex goes from -1 to 0 and the full trace is kept.
        for (int index = 0; index < length; ++index) {
            StackTraceElement it = stackTrace[index];
            if (className.equals(it.getClassName())) {
                lastIndex = index;
            }
        }

        lastIndex += 1;
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex, length));
        return throwable;
    }
}
