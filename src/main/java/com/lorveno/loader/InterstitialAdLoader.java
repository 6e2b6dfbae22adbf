package com.lorveno.loader;

import android.content.Context;
import android.paz.log.LocalLogTag;
import android.support.annotation.Nullable;

import java.util.List;

import mobi.android.nadq.AdLoaderOptions;

@LocalLogTag("InterstitialAdLoader")
public class InterstitialAdLoader {

    public Context context;
    public String adUnitId;
    public AdListener listener;

    public void loadAdsByCount(int cacheStyle) {
        AdLoaderOptions.Builder builder = new AdLoaderOptions.Builder();
        builder.cacheStyle = cacheStyle;
        loadAds(builder.build());
    }

    public void loadAds(@Nullable AdLoaderOptions options) {
        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));

        Context context = this.context;
        String adUnitId = this.adUnitId;
        AdListener adListener = listener;
        if (adListener == null)
            adListener = new DefaultAdListener();

        // cache style (count of ads) is read from the options parameter
        if (options == null) {
            AdLoaderOptions.Builder builder = new AdLoaderOptions.Builder();
            options = builder.build();
        }
        AdRequest request = new AdRequest(adUnitId, options.getCacheStyle());
        AdLoadState loadState = new AdLoadState(request, adListener);

        // 1) on-user-load (we do not check the slot configuration here)
        {
            EventReporter2.reportEvent(adUnitId);
        }

        // 2) request (no config, no slot, we fail)
        AdConfig config = AdConfigManager.getCurrentConfig();
        if (config == null) {
            EventReporter2.reportEventWithValue(adUnitId, StringCipher.decrypt(StringDecryptor.decrypt("")));

            adListener.onAdFailed(new AdError3(request, AdType.INTERSTITIAL, AdErrorCode.ERROR, StringCipher.decrypt(StringDecryptor.decrypt(""))));
            Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
            AdLogger.error(StringCipher.decrypt(StringDecryptor.decrypt("")));
            return;
        }

        // 3) check whether loading may go on
        if (!FrequencyLimiter.getInstance().isLimited(loadState.listener)) {
            return;
        }

        // 4) check slot in ad unit
        AdConfig.AdSlot slot = config.findSlot(adUnitId);
        if (slot == null) {
            EventReporter2.reportEventWithValue(adUnitId, StringCipher.decrypt(StringDecryptor.decrypt("")));

            adListener.onAdFailed(new AdError3(request, AdType.INTERSTITIAL, AdErrorCode.ERROR, StringCipher.decrypt(StringDecryptor.decrypt(""))));
            Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
            AdLogger.error(StringCipher.decrypt(StringDecryptor.decrypt("")) + adUnitId);
            return;
        }
        loadState.slot = slot;

        // 5) check open-status of ad unit
        if (!slot.openStatus) {
            EventReporter2.reportEventWithValue(adUnitId, StringCipher.decrypt(StringDecryptor.decrypt("")));

            adListener.onAdFailed(new AdError3(request, AdType.INTERSTITIAL, AdErrorCode.ERROR, StringCipher.decrypt(StringDecryptor.decrypt(""))));
            Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")) + adUnitId);
            AdLogger.error(StringCipher.decrypt(StringDecryptor.decrypt("")) + adUnitId + StringCipher.decrypt(StringDecryptor.decrypt("")));
            return;
        }

        // 6) prepare request and get flow
        request.slotName = slot.slotName;
        request.setStrategy(0, slot.loadStrategy);
        List sequenceFlow = slot.sequenceFlow;
        if (sequenceFlow.isEmpty()) {
            EventReporter2.reportEventWithValue(adUnitId, StringCipher.decrypt(StringDecryptor.decrypt("")));

            adListener.onAdFailed(new AdError3(request, AdType.INTERSTITIAL, AdErrorCode.ERROR, StringCipher.decrypt(StringDecryptor.decrypt(""))));
            Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
            AdLogger.error(StringCipher.decrypt(StringDecryptor.decrypt("")) + adUnitId + StringCipher.decrypt(StringDecryptor.decrypt("")));
            return;
        }

        // 7) set the local flag for this ad unit
        {
            Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
            AdCounter.setFlag(FrequencyLimiter.flagPrefix + StringCipher.decrypt(StringDecryptor.decrypt("")) + adUnitId, true);
        }

        // 8) pick the loader by cache style, then by the slot's load strategy
        (options.getCacheStyle() == 2 ? new DefaultAdLoader()
                : slot.loadStrategy == 2 ? new InterstitialAdLoader2() : new InterstitialAdLoader3())
                .load(context, loadState, sequenceFlow, true, null);
    }

    public InterstitialAdLoader(Context context, String adUnitId) {
        this.context = context.getApplicationContext();
        this.adUnitId = adUnitId;
        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public interface AdListener {

        void onAdLoaded(CachedAd cachedAd);

        void onAdFailed(AdError3 adError);

        void onAdClicked();

        void onAdClosed();

    }

}
