/*
 * Loads and shows a rewarded video ad through the TTAdSdk library and reports each stage to the
 * base loader. doLoad first checks that the ad configuration is ready and reports an error if it
 * is not. It then builds an AdSlot for the configured unit and requests the ad asynchronously.
 * When the ad arrives it is stored, its interaction listener is attached and onAdLoaded is called;
 * show plays it only after that. The reward verification result is kept and passed to onAdClosed
 * when the ad is dismissed.
 */
package com.lorveno.loader;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.Random;

public class RewardVideoAdLoader extends AbstractAdLoader {
    /**
     * Null until the SDK delivers an ad; isAdLoaded and show treat a non-null value as the loaded
     * state.
     */
    public TTRewardVideoAd rewardVideoAd;

    public boolean isAdLoaded() {
        return rewardVideoAd != null;
    }

    /**
     * Set only by the SDK's reward verification callback. It stays false if the ad closes before
     * verification, and it carries over to later loads.
     */
    public boolean rewardVerified = false;
  
    @Override
    public void show() {
        if (rewardVideoAd != null && isAdLoaded()) {
            // The ad is shown on the activity that AppContext currently provides. Nothing happens
            // if no ad has loaded yet.
            rewardVideoAd.showRewardVideoAd(AppContext.getActivity());
        }
    }

    @Override
    public AdInfo getSlot() {
        return AdInfo.TT_REWARD_VIDEO;
    }

    public RewardVideoAdLoader(Context context, AdConfig.AdUnit adUnit) {
        super(context, adUnit);
    }

    @Override
    public void doLoad() {
        onLoadStart();
        // When the configuration is not ready, the config is cleared, an error is reported and no
        // ad request is sent.
        if (!AdConfigManager2.getInstance().isReady()) {
            AdConfigManager2.getInstance().setConfig(null);
            String errInfo = StringCipher.decrypt(StringDecryptor.decrypt(""));

            this.reportError(errInfo);

            Random random = new Random();
            random.nextInt(random.nextInt(randomSeed) > 10 ? 111 : 1112);
            return;
        }
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(AppContext.getContext());

        // The slot asks for a 1080x1920 image size and a 500x500 express size, with a reward
        // amount of 1 and orientation value 1.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(config.adUnitId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setRewardName(StringCipher.decrypt(StringDecryptor.decrypt("")))
                .setRewardAmount(1)
                .setUserID(StringCipher.decrypt(StringDecryptor.decrypt("")))
                .setOrientation(1)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")) + code + StringCipher.decrypt(StringDecryptor.decrypt("")) + message);
                String errInfo = String.format(StringCipher.decrypt(StringDecryptor.decrypt("")), code, message);
                // SDK load failures reach reportError with the error code and message formatted
                // into the text.
                RewardVideoAdLoader.this.reportError(errInfo);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                rewardVideoAd = ad;
                // The listener is attached before onAdLoaded, so a show triggered right away still
                // gets its callbacks.
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
                        RewardVideoAdLoader.this.onADShow();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
                    }

                    @Override
                    public void onAdClose() {
                        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")) + rewardVerified);
                        // The close event carries whatever rewardVerified holds at that moment, so
                        // a reward verified before closing is reported as earned.
                        RewardVideoAdLoader.this.onAdClosed(rewardVerified);
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
                    }

                    @Override
                    public void onVideoError() {
                        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String message) {
                        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")) + rewardVerify + " " + rewardAmount + " " + rewardName);
                        // A later verification result overwrites an earlier one.
                        rewardVerified = rewardVerify;
                    }

                    @Override
                    public void onSkippedVideo() {
                        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
                    }
                });

                RewardVideoAdLoader.this.onAdLoaded(RewardVideoAdLoader.this);

            }

            @Override
            public void onRewardVideoCached() {
                Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
            }

            // This overload does nothing; the loaded state is signalled from onRewardVideoAdLoad.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {

            }
        });
    }

    public int randomSeed = 12333;

}
