/*
 * Requests a native ad for one placement and sends configuration failures to an AdLoadListener as
 * AdError3 values. The constructor fixes the placement and an AdParams binder that maps the native
 * layout's views to module resource ids. loadAd then checks the current AdConfig, the frequency
 * limiter, the slot's open status and its sequence flow. Only after all of these pass does it hand
 * an AdLoadTask to a load strategy chosen from the cache style and the slot's strategies. For
 * native-enabled slots, the starting position in the sequence flow comes from an index stored per
 * slot name.
 */
package com.lorveno.loader;

import android.content.Context;
import android.paz.log.LocalLogTag;
import android.support.annotation.NonNull;

import com.free.module.ad.R;

import java.util.List;

import mobi.android.nadq.AdLoaderOptions;

@LocalLogTag("NativeAdLoader")
public class NativeAdLoader3 {
    public AdLoadListener listener;
    public Context context;
    public boolean cacheEnabled = false;
    public String placementId;
    public AdParams viewBinder;

    public NativeAdLoader3(Context context, String placementId, int layoutId) {
        // Only the application context is kept, so the loader does not hold a shorter-lived
        // context such as an Activity.
        this.context = context.getApplicationContext();
        this.placementId = placementId;
        this.viewBinder = buildViewBinder(layoutId);
        Logger2.log(Decryptor.decrypt(StringDecryptor.decrypt("")));
    }

    public final AdParams buildViewBinder(int layoutId) {
        this.context.getApplicationContext();
        AdParams.Builder builder = new AdParams.Builder(layoutId);
        builder.mediaId = R.id.ad_native_ad_media;
        builder.iconImageId = R.id.ad_native_ad_icon_image;
        builder.choicesImageId = R.id.ad_native_ad_choices_image;
        builder.titleTextId = R.id.ad_native_ad_title_text;
        builder.subtitleTextId = R.id.ad_native_ad_subtitle_text;
        builder.callToActionId = R.id.ad_native_ad_call_to_action_text;
        // The call-to-action text and the call-to-action button both point at the same view id.
        builder.callToActionButtonId = R.id.ad_native_ad_call_to_action_text;
        builder.markImageId = R.id.ad_native_ad_mark_image;
        return new AdParams(builder);
    }

    public NativeAdLoader3 setAdSize(int width, int height) {
        AdParams adParams = this.viewBinder;
        // The size is applied only if the binder exists, and the loader is returned for chaining.
        if (adParams != null) {
            adParams.width = width;
            adParams.height = height;
        }
        return this;
    }

    public void setAdLoadListener(AdLoadListener adLoadListener) {
        this.listener = adLoadListener;
    }

    public void loadAd(int cacheStyle) {
        AdLoaderOptions.Builder builder = new AdLoaderOptions.Builder();
        // The binder goes in the builder's listener field and the AdLoadListener in its adFormat
        // field; the overload below reads them back through getListener and getAdFormat.
        builder.autoLoad = this.cacheEnabled;
        builder.cacheStyle = cacheStyle;
        builder.listener = this.viewBinder;
        builder.adFormat = this.listener;
        loadAd(builder.build());
    }

    public void loadAd(@NonNull AdLoaderOptions adLoaderOptions) {
        Logger2.log(Decryptor.decrypt(StringDecryptor.decrypt("")));
        AdLoaderOptions options = adLoaderOptions;
        // Without an AdLoadListener, a default AdFormat is substituted so that the error paths
        // below have a listener to call.
        if (options.getAdFormat() == null) {
            AdFormat listener = new AdFormat();
            AdLoaderOptions.Builder optionsBuilder = options.toBuilder();
            optionsBuilder.adFormat = listener;
            options = optionsBuilder.build();
        }
        AdRequest adRequest = new AdRequest(placementId, options.getCacheStyle());
        AdLoadTask priorityTask = new AdLoadTask(options.getListener(), adRequest, options.getAdFormat(), options.isAutoLoad());
        AdLoadListener listener2 = options.getAdFormat();
        EventReporter2.reportEventSimple(placementId);
        AdConfig currentConfig = AdConfigManager.getCurrentConfig();
        // Each configuration failure reports an event, hands a CONFIG_ERROR to onAdLoaded and logs
        // it, and nothing is loaded.
        if (currentConfig == null) {
            EventReporter2.reportEventSimpleValue(placementId, Decryptor.decrypt(StringDecryptor.decrypt("")));
            listener2.onAdLoaded(new AdError3(adRequest, AdType.NATIVE, AdErrorCode.CONFIG_ERROR, Decryptor.decrypt(StringDecryptor.decrypt(""))));
            Logger2.log(Decryptor.decrypt(StringDecryptor.decrypt("")));
            ErrorLogger.log(Decryptor.decrypt(StringDecryptor.decrypt("")));
        } else if (FrequencyLimiter.getInstance().isTypeEnabled(priorityTask.priority)) {
            AdConfig.AdSlot findSlot = currentConfig.findSlot(placementId);
            if (findSlot == null) {
                EventReporter2.reportEventSimpleValue(placementId, Decryptor.decrypt(StringDecryptor.decrypt("")));
                listener2.onAdLoaded(new AdError3(adRequest, AdType.NATIVE, AdErrorCode.CONFIG_ERROR, Decryptor.decrypt(StringDecryptor.decrypt(""))));
                Logger2.log(Decryptor.decrypt(StringDecryptor.decrypt("")));
                ErrorLogger.log(Decryptor.decrypt(StringDecryptor.decrypt("")) + placementId);
                return;
            }
            // The slot name and the cache and load strategies are copied onto the request before
            // the open check, so they are set even for a closed slot.
            priorityTask.cacheEntry = findSlot;
            adRequest.slotName = findSlot.slotName;
            adRequest.setStrategies(findSlot.cacheStrategy, findSlot.loadStrategy);
            if (!findSlot.openStatus) {
                EventReporter2.reportEventSimpleValue(placementId, Decryptor.decrypt(StringDecryptor.decrypt("")));
                listener2.onAdLoaded(new AdError3(adRequest, AdType.NATIVE, AdErrorCode.CONFIG_ERROR, Decryptor.decrypt(StringDecryptor.decrypt(""))));
                Logger2.log(Decryptor.decrypt(StringDecryptor.decrypt("")) + placementId);
                ErrorLogger.log(Decryptor.decrypt(StringDecryptor.decrypt("")) + placementId + Decryptor.decrypt(StringDecryptor.decrypt("")));
            } else {
                List sequenceFlow = findSlot.sequenceFlow;
                // An open slot whose sequence flow has no entries is reported as a configuration
                // error.
                if (sequenceFlow.isEmpty()) {
                    EventReporter2.reportEventSimpleValue(placementId, Decryptor.decrypt(StringDecryptor.decrypt("")));
                    listener2.onAdLoaded(new AdError3(adRequest, AdType.NATIVE, AdErrorCode.CONFIG_ERROR, Decryptor.decrypt(StringDecryptor.decrypt(""))));
                    Logger2.log(Decryptor.decrypt(StringDecryptor.decrypt("")));
                    ErrorLogger.log(Decryptor.decrypt(StringDecryptor.decrypt("")) + placementId + Decryptor.decrypt(StringDecryptor.decrypt("")));
                    return;
                }
                int startIndex = 0;
                if (findSlot.isNativeEnabled()) {
                    int size = sequenceFlow.size();
                    // The stored entry is keyed by the task's slot name; a missing one is created
                    // with index 2 and stored at once, so later calls reuse it.
                    CacheEntry2 cacheEntry = ObjectPrefs2Impl.getInstance().get(priorityTask.slotConfig.slotName);
                    if (cacheEntry == null) {
                        cacheEntry = new CacheEntry2();
                        cacheEntry.index = 2;
                        cacheEntry.size = size;
                        cacheEntry.key = priorityTask.slotConfig.slotName;
                        ObjectPrefs2Impl.InstanceHolder.INSTANCE.put(cacheEntry.key, cacheEntry);
                    }
                    // The index is clamped into range, and each correction is reported. For
                    // example, with five flow entries a stored index of 7 becomes 4, giving
                    // startIndex 5 - 4 - 1 = 0, while the default index 2 gives startIndex 2.
                    if (cacheEntry.index >= size) {
                        cacheEntry.index = size - 1;
                        String.format(Decryptor.decrypt(StringDecryptor.decrypt("")), new Object[]{Integer.valueOf(size), Integer.valueOf(cacheEntry.index)});
                        EventReporter2.reportEventWithValue(cacheEntry.key, priorityTask.slotConfig);
                    }
                    if (cacheEntry.index < 0) {
                        cacheEntry.index = 2;
                        String.format(Decryptor.decrypt(StringDecryptor.decrypt("")), new Object[]{Integer.valueOf(size), Integer.valueOf(cacheEntry.index)});
                        EventReporter2.reportEventWithValue(cacheEntry.key, priorityTask.slotConfig);
                    }
                    // The stored index counts from the end of the sequence flow
                    startIndex = size - cacheEntry.index - 1;
                }
                // The flag under FrequencyLimiter.flagPrefix for this placement is set to true
                // just before loading starts.
                AdCounter.setFlag(FrequencyLimiter.flagPrefix + Decryptor.decrypt(StringDecryptor.decrypt("")) + placementId, true);
                // Cache style 1 picks SerialLoadStrategy when loadStrategy is 1 and TaskStarter
                // otherwise. Cache style 2 picks CascadeAdDispatcher when cacheStrategy is 1 and
                // ParallelLoadStrategy otherwise. Any other style uses TaskStarter. Each starts at
                // startIndex, which stays 0 unless the slot is native-enabled.
                int cacheStyle = options.getCacheStyle();
                (cacheStyle == 1 ? findSlot.loadStrategy == 1 ? new SerialLoadStrategy() : new TaskStarter() : cacheStyle == 2 ? findSlot.cacheStrategy == 1 ? new CascadeAdDispatcher() : new ParallelLoadStrategy() : new TaskStarter())
                        .startLoad(context, priorityTask, sequenceFlow, startIndex, null, true);
            }
        }
    }

    public interface AdLoadListener {
        void onAdClicked();

        void onAdFailed(NativeAdNode nativeAdNode);

        void onAdLoaded(AdError3 adError3);
    }
}
