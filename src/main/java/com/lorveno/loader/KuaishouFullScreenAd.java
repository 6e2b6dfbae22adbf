/*
 * Loads and shows a Kuaishou full-screen video ad through the Kuaishou ad SDK. doLoad checks the
 * configured slot id and the SDK state, requests the ad, stores the first result and attaches
 * listeners that report show, click and close events to the base loader. isReady becomes true once
 * an ad is stored, and show plays it only when a live top activity exists, so doLoad must succeed
 * first.
 */
package com.lorveno.loader;

import android.content.Context;
import android.support.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;
import java.util.Random;

/**
 * 快手全屏视频
 */

public class KuaishouFullScreenAd extends AbstractAdLoader {


    /**
     * Set only by a successful load callback; its non-null value is what isReady checks.
     */
    public KsFullScreenVideoAd ad;
    public int seed = 12333;

    @Override
    public void doLoad() {
        // A missing slot id fails the load at once, without contacting the SDK.
        if (config.segmentId == null) {
            onLoadFailed(StringCipher.decrypt(StringDecryptor.decrypt("")));
            Random random = new Random();
            random.nextInt(random.nextInt(seed) > 10 ? 111 : 1112);
            return;
        }
        // If the SDK is not yet initialized, initialization is started with the current config,
        // but this request still fails rather than waiting.
        if (!AdInitializer.getInstance().isInitialized()) {
            AdInitializer.getInstance().start(AdConfigManager.getCurrentConfig());
            onLoadFailed(StringCipher.decrypt(StringDecryptor.decrypt("")));
            return;
        }
        // A non-numeric id leaves this at 0, so a parse failure and an explicit zero id end in the
        // same load failure.
        long id = 0;
        try {
            id = Long.parseLong(config.segmentId);
        } catch (Exception e) {
        }
        if (id == 0) {
            onLoadFailed(StringCipher.decrypt(StringDecryptor.decrypt("")));
            return;
        }
        KsScene scene = new KsScene.Builder(id).build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        loadManager.loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")));
                // A null or empty list, or a null first entry, fails the load; only the first ad
                // in the list is kept.
                if (null == list || list.size() == 0) {
                    onLoadFailed(StringCipher.decrypt(StringDecryptor.decrypt("")));
                    return;
                }


                ad = list.get(0);
                if (null == ad) {
                    onLoadFailed(StringCipher.decrypt(StringDecryptor.decrypt("")));
                    return;
                }

                // Maps SDK events to base-loader callbacks: a click goes to onADClick, page
                // dismiss to onClosed(true), and play start to onADShow; play end, play error and
                // skip are ignored.
                ad.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        Logger2.debug(StringCipher.decrypt(StringDecryptor.decrypt("")));
                        KuaishouFullScreenAd.this.onADClick();
                    }

                    @Override
                    public void onPageDismiss() {

                        Logger2.debug(StringCipher.decrypt(StringDecryptor.decrypt("")));
                        onClosed(true);
                    }

                    @Override
                    public void onVideoPlayStart() {
                        Logger2.debug(StringCipher.decrypt(StringDecryptor.decrypt("")));
                        KuaishouFullScreenAd.this.onADShow();
                    }

                    @Override
                    public void onVideoPlayEnd() {

                    }

                    @Override
                    public void onVideoPlayError(int i, int i1) {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }

                });

                // Passes this loader, not the SDK ad, to the base class once the ad and its
                // listener are set.
                onLoaded(KuaishouFullScreenAd.this);

            }

            @Override
            public void onError(int i, String s) {
                // The error code and message are appended to both the log line and the failure
                // reason.
                Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")) + i + StringCipher.decrypt(StringDecryptor.decrypt("")) + s);
                onLoadFailed(StringCipher.decrypt(StringDecryptor.decrypt("")) + i + StringCipher.decrypt(StringDecryptor.decrypt("")) + s);
            }

            @Override
            public void onRequestResult(int i) {
            }
        });

    }

    public KuaishouFullScreenAd(Context context, AdConfig.AdUnit unit) {
        super(context, unit);
    }

    public boolean isReady() {
        return ad != null;
    }

    @Override
    public void show() {
        if (isReady()) {
            // Playing is skipped with only a log line when there is no top activity or it is
            // finishing; the ad stays stored, so show can be called again.
            if (null == AppContext.getTopActivity() || AppContext.getTopActivity().isFinishing()) {
                Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")));
                return;
            }

            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().build();
            Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")));
            ad.showFullScreenVideoAd(AppContext.getTopActivity(), playConfig);
        }
    }


    @Override
    public AdType getSlot() {
        return AdType.FULL_SCREEN_VIDEO;
    }

}
