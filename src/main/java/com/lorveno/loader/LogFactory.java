/*
 * Picks a logger per class by comparing a system property with a fixed value, ignoring case: a
 * match gives a ConsoleLogger, otherwise a SystemLogger, both named after the class's simple name.
 */
package com.lorveno.loader;

public abstract class LogFactory {
    public abstract void log(String s);
    public static LogFactory forClass(Class clazz) {


        LogFactory logFactory;

        if (System.getProperty(StringDecryptor.decrypt("")).equalsIgnoreCase(StringDecryptor.decrypt(""))) {
            logFactory = new ConsoleLogger(clazz.getSimpleName());
        } else {
            logFactory = new SystemLogger(clazz.getSimpleName());
        }

        return logFactory;

    }
}
