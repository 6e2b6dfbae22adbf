package com.lorveno.loader;

/** Stand-in for the ad SDK's native-ad listener. */
public interface AdLoadListener {
    void onAdLoaded(LoadedAd loadedAd);

    void onAdClicked();

    void onError(String reason);
}
