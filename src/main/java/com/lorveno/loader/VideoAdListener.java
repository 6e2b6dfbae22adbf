/*
 * Receives the media events of a unified interstitial ad and writes one log line for each of them,
 * with no state kept and no other effect.
 */
package com.lorveno.loader;

import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

public class VideoAdListener implements UnifiedInterstitialMediaListener {

    /**
     * The InterstitialAdEngine argument is ignored.
     */
    public VideoAdListener(InterstitialAdEngine view) {
    }

    public void onVideoInit() {
        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
    }

    public void onVideoLoading() {
        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
    }

    /**
     * The long argument is not logged.
     */
    public void onVideoReady(long l) {
        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
    }

    public void onVideoStart() {
        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
    }

    public void onVideoPause() {
        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
    }

    public void onVideoComplete() {
        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
    }

    /**
     * Only a fixed message is logged; the AdError's details are not read.
     */
    public void onVideoError(AdError adError) {
        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
    }

    public void onVideoPageOpen() {
        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
    }

    public void onVideoPageClose() {
        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
    }
}
