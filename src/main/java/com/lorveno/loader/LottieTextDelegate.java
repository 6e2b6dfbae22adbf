package com.lorveno.loader;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.HashMap;
import java.util.Map;

/**
 * Supplies the text of {@link LottieDrawable} text layers by layer name, optionally caching it.
 */
public class LottieTextDelegate{
    public final Map<String, String> stringMap = new HashMap<>();
    @Nullable
    public final LottieDrawable drawable;
    @Nullable
    public final LottieAnimationView animationView;

    /**
     * If true, cache values in a map.
     */
    public boolean cacheText = true;
    /**
     * Create this with LottieAnimationView.
     */
    public LottieTextDelegate(LottieAnimationView animationView) {
        this.animationView = animationView;
        drawable = null;
    }

    /**
     * Sets the text for the provided layer name.
     */
    public void setString(String layerName, String text) {
        stringMap.put(layerName, text);
        invalidate();
    }

    public final String getText(String sourceText) {
        return sourceText;
    }

    public final String getString(String layerName) {
        if (cacheText && stringMap.containsKey(layerName)) {
            return stringMap.get(layerName);
        }
        String string = getText(layerName);
        if (cacheText) {
            stringMap.put(layerName, string);
        }
        return string;
    }

    public final void invalidate() {
        if (animationView != null) {
            animationView.invalidate();
        }

        if (drawable != null) {
            drawable.invalidateSelf();
        }
    }
}
