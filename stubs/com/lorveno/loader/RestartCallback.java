package com.lorveno.loader;

/** Stand-in for the splash-ad SDK's restart callback. */
public interface RestartCallback {
    void onRestart();
}
