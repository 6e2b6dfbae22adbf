/*
 * An abstract base that stores the ad unit configuration; subclasses implement load, which takes a
 * callback and a timeout in milliseconds.
 */
package com.lorveno.loader;

import android.content.Context;

/**
 * 广告加载器抽象类，持有配置并定义回调接口。
 */
public abstract class BaseAdLoader2 {
    public AdConfig.AdUnit adUnit;

    /**
     * Only the options are kept; the context and placementId are not stored.
     */
    public BaseAdLoader2(Context context, AdConfig.AdUnit options, String placementId) {
        adUnit = options;
    }

    public abstract void load(Callback callback, int timeoutMs);

    /**
     * An empty marker type with no methods to implement.
     */
    public interface Callback { }
}
