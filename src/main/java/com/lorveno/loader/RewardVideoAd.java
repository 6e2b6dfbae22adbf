/*
 * Loads and shows one rewarded video ad through the ad SDK, reporting each stage to the
 * AbstractAdLoader hooks. doLoad checks the slot id and SDK readiness, then requests ads and keeps
 * the first returned ad; show attaches a listener that maps playback events to the base class
 * callbacks and reports whether the reward was verified when the page closes. show does nothing
 * until a load has succeeded.
 */
package com.lorveno.loader;

import android.content.Context;
import android.support.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;

import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public class RewardVideoAd extends AbstractAdLoader {

    public KsRewardVideoAd rewardAd;
    public boolean rewarded = false;
    /**
     * Set by the first successful load callback and never reset, so one instance reports success
     * at most once.
     */
    public AtomicBoolean loadClaimed = new AtomicBoolean(false);

    public int sceneCode = 12333;

    public RewardVideoAd(Context ctx, AdConfig.AdUnit adUnit) {
        super(ctx, adUnit);

    }

    @Override
    public AdType getSlot() {
        return AdType.KS_REWARD_VIDEO;
    }

    /**
     * Each failure path calls onLoadFailed and returns, so a request goes out only with a usable
     * slot id and an initialized SDK.
     */
    @Override
    public void doLoad() {
        onLoadStart();

        String slotId = config.segmentId;
        if (slotId == null) {
            onLoadFailed(MessageDecoder.decrypt(StringDecryptor.decrypt("")));
            Random random = new Random();
            random.nextInt(random.nextInt(sceneCode) > 10 ? 1121 : 11122);
            return;
        } else {
            // Starts initialization but still fails this load; a later doLoad call is needed once
            // the SDK is ready.
            if (!AdInitializer.getInstance().isInitialized()) {
                AdInitializer.getInstance().start(AdConfigManager.getCurrentConfig());
                onLoadFailed(MessageDecoder.decrypt(StringDecryptor.decrypt("")));
                return;
            }
        }

        // A slot id that fails to parse keeps the value 0 and so takes the same failure path as a
        // literal 0.
        long slot = 0;
        try {
            slot = Long.parseLong(config.segmentId);
        } catch (Exception ex) {
        }
        if (slot == 0) {
            onLoadFailed(MessageDecoder.decrypt(StringDecryptor.decrypt("")));
            return;
        }

        Logger2.debug(MessageDecoder.decrypt(StringDecryptor.decrypt("")) + slot);
        KsScene scene = new KsScene.Builder(slot).build();

        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                Logger2.debug(MessageDecoder.decrypt(StringDecryptor.decrypt("")) + code + MessageDecoder.decrypt(StringDecryptor.decrypt("")) + msg);
                onLoadFailed(String.format(Locale.US, MessageDecoder.decrypt(StringDecryptor.decrypt("")), code, msg));
            }

            @Override
            public void onRequestResult(int adNumber) {
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                Logger2.debug(MessageDecoder.decrypt(StringDecryptor.decrypt("")));
                // A null or empty result is a failure even though the SDK reported a load.
                if (list == null || list.isEmpty()) {
                    onLoadFailed(MessageDecoder.decrypt(StringDecryptor.decrypt("")));
                    return;
                }
                // only the first successful load is reported
                if (!loadClaimed.getAndSet(true)) {
                    rewardAd = list.get(0);
                    onLoadSuccess(RewardVideoAd.this);
                }
            }

        });
    }

    /**
     * True once any ad has been stored; nothing here clears it after showing.
     */
    public boolean isReady() {
        return rewardAd != null;
    }

    @Override
    public void show() {
        if (rewardAd == null || !isReady()) {
            return;
        }
        // Start and click go to onADShow and onADClick, reward verification only sets the flag,
        // and dismissal reports that flag through onAdClose.
        rewardAd.setRewardAdInteractionListener(new RewardAdListenerAdapter() {

            @Override
            public void onPageDismiss() {
                Logger2.debug(MessageDecoder.decrypt(StringDecryptor.decrypt("")));
                // rewarded is true only if onRewardVerify ran before this dismissal; the flag is
                // never reset on this instance.
                onAdClose(rewarded);
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
                Logger2.debug(MessageDecoder.decrypt(StringDecryptor.decrypt("")));
            }

            @Override
            public void onVideoPlayEnd() {
                Logger2.debug(MessageDecoder.decrypt(StringDecryptor.decrypt("")));
            }

            @Override
            public void onVideoSkipToEnd(long l) {
            }

            @Override
            public void onVideoPlayStart() {
                Logger2.debug(MessageDecoder.decrypt(StringDecryptor.decrypt("")));
                onADShow();
            }

            @Override
            public void onAdClicked() {
                Logger2.debug(MessageDecoder.decrypt(StringDecryptor.decrypt("")));
                onADClick();
            }

            @Override
            public void onRewardVerify() {
                rewarded = true;
                Logger2.debug(MessageDecoder.decrypt(StringDecryptor.decrypt("")));
            }
        });
        // Shows the ad in whatever activity is current at call time.
        rewardAd.showRewardVideoAd(AppContext.getCurrentActivity(), null);

    }



}
