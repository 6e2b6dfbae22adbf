package com.lorveno.loader;

/** Stand-in for the interstitial ad SDK's listener. */
public interface InterstitialListener {
    void onError(String msg);

    void onLoaded(AdDialog dialog);

    void onShow();

    void onClick();

    void onFinish(boolean isEngaged);
}
