/*
 * LogFactory that prints each message to standard output as "tag: message".
 */
package com.lorveno.loader;

public class ConsoleLogger extends LogFactory {
    public final String tag;

    public ConsoleLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(String s) {
        System.out.println(tag + ": " + s);
    }
}
