package com.lorveno.loader;

/** Stand-in for the splash-ad SDK's callback. */
public interface LaunchCallback {
    boolean isAllowed();

    void onResult(boolean success);
}
