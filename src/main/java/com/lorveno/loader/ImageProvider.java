/*
 * Declares what an image source supplies: a location string, a decoded bitmap, a drawable, a
 * timestamp and an availability flag.
 */
package com.lorveno.loader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * 图像资源提供者。
 */
public interface ImageProvider {
    /**
     * 获取图像资源定位。
     * @return 资源定位字符串。
     */
    String getUrl();

    /**
     * 展示的位图信息。
     * @return 获取解析后的位图信息
     */
    Bitmap getBitmap();

    long getTimestamp();

    boolean isAvailable();

    Drawable getDrawable();
}
