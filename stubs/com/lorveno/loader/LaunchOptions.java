package com.lorveno.loader;

/** Stand-in for the splash-ad SDK's options. */
public class LaunchOptions {
    public final boolean enabled;

    public LaunchOptions(boolean enabled) {
        this.enabled = enabled;
    }
}
