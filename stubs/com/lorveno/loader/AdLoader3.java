/*
 * Answers each load later on the main looper, choosing an ad or "no fill" by AdManager.fillBody as
 * it stood when load was called.
 */
package com.lorveno.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's loader: answers "no fill" through onError unless a test's own call
 * sets AdManager.fillBody.
 */
public class AdLoader3 {
    public static void loadAd(Context context, int width, int height, String placementId, final AdLoadListener listener) {
        final String body = AdManager.fillBody;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (body != null) {
                    listener.onAdLoaded(new LoadedAd(body));
                } else {
                    listener.onError("no fill");
                }
            }
        });
    }

    public static void load(Context context, String key, final InterstitialListener listener) {
        final boolean fill = AdManager.fillBody != null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    listener.onLoaded(new AdDialog(listener));
                } else {
                    listener.onError("no fill");
                }
            }
        });
    }
}
