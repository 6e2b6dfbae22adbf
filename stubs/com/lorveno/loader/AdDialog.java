package com.lorveno.loader;

/**
 * Stand-in for the interstitial ad SDK's ad window: showing it records the show, and the show
 * ends at once, as if the user closed the window without engaging.
 */
public class AdDialog {
    public final InterstitialListener listener;
    public boolean shown;

    public AdDialog(InterstitialListener listener) {
        this.listener = listener;
    }

    public void show() {
        shown = true;
        listener.onShow();
        listener.onFinish(false);
    }
}
