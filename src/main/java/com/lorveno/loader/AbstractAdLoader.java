/*
 * Base ad loader that passes each AdCallback event on to an optional delegate and only logs when
 * no delegate is set. loadAd also stamps an expiry time from the configured lifetime of the slot's
 * entry before passing the call on. Subclasses supply the slot through getSlot and the actual
 * loading through doLoad. The expireTime field is shared by loadAd and isExpired, and it starts at
 * 0, so isExpired reports true until loadAd has run.
 */
package com.lorveno.loader;

import android.content.Context;

public abstract class AbstractAdLoader implements AdCallback, AdError2 {
    /**
     * Epoch milliseconds after which isExpired returns true.
     */
    public long expireTime = 0L;

    public Context context;

    public AdConfig.AdOptions config;

    /**
     * Receives every forwarded event; while null, each event is only logged.
     */
    public AdCallback delegate;

    @Override
    public void onLoad() {
        if (this.delegate != null) {
            this.delegate.onLoad();
        } else {
            Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
        }
    }

    @Override
    public void onError(String msg) {
        if (this.delegate != null) {
            this.delegate.onError(msg);
        } else {
            Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
        }
    }

    @Override
    public void onReady(boolean ready) {
        if (this.delegate != null) {
            this.delegate.onReady(ready);
        } else {
            Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
        }
    }

    @Override
    public void onADShow() {
        if (this.delegate != null) {
            this.delegate.onADShow();
        } else {
            Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
        }
    }

    @Override
    public void onADClick() {
        if (this.delegate != null) {
            this.delegate.onADClick();
        } else {
            Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
        }
    }

    public AbstractAdLoader(Context context, AdConfig.AdOptions options) {
        this.context = context;
        this.config = options;
    }

    public Context getContext() {
        return this.context;
    }

    public AdConfig.AdOptions getConfig() {
        return this.config;
    }

    @Override
    public void loadAd(AdError2 listener) {
        String id = getSlot().slotId;
        AdConfig currentConfig = AdConfigManager.getCurrentConfig();
        long lifetimeMs = 0;
        // Looked up by the slot's id; a missing current config or entry keeps lifetimeMs at 0.
        AdConfig.AdConfigItem configItem = currentConfig == null ? null : currentConfig.findDspByName(id);
        if (configItem != null) {
            // Configured lifetime is in seconds, so for example 60 becomes 60000 ms.
            lifetimeMs = configItem.lifetime * 1000L;
        }
        // Fall back to 30 minutes when no lifetime is configured
        if (lifetimeMs <= 0) {
            lifetimeMs = 1800000;
        }
        // Set before the delegate check, so the expiry moves even with no delegate; with no
        // lifetime configured, it becomes now plus 1800000 ms.
        this.expireTime = System.currentTimeMillis() + lifetimeMs;
        AdCallback adCallback = this.delegate;
        if (adCallback != null) {
            adCallback.loadAd(listener);
        } else {
            Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
        }
    }

    public abstract void doLoad();

    @Override
    public boolean isExpired() {
        // Strictly greater, so at exactly expireTime the ad still counts as valid.
        return System.currentTimeMillis() > this.expireTime;
    }

    public abstract AdType getSlot();
}
