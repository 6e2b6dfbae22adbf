package com.lorveno.loader;

/** Stand-in for the push service: keeps the on/off state. */
public class PushRegistrar {
    public static Boolean enabled;

    public static void enable() {
        enabled = true;
    }

    public static void disable() {
        enabled = false;
    }
}
