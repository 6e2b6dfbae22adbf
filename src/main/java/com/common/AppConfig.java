/*
 * Holds one shared constant, the key string "source".
 */
package com.common;

public class AppConfig {
    public static final String EXTRA_SOURCE = "source";
}
