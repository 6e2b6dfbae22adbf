package com.lorveno.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Stand-in for the native-ad SDK loader: answers "no fill" unless a test's own call sets
 * AdManager.fillBody, in which case it inflates the given ad layout as the ad.
 */
public class NativeAdLoader {
    public interface Callback {
        void onLoaded(View adView);

        void onFailed(String message);
    }

    public final Context context;
    public final String placementId;
    public final int layoutId;
    public Callback callback;
    public int width;
    public int height;

    public NativeAdLoader(Context context, String placementId, int layoutId) {
        this.context = context;
        this.placementId = placementId;
        this.layoutId = layoutId;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void load() {
        final boolean fill = AdManager.fillBody != null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    callback.onLoaded(LayoutInflater.from(context).inflate(layoutId, null));
                } else {
                    callback.onFailed("no fill");
                }
            }
        });
    }
}
