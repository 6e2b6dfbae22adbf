/*
 * Loads a full-screen splash ad through the TTAdSdk for one placement and relays the outcome to a
 * SplashLoadCallback. loadSplash fails fast when the unit id is null, the AdConfigHolder switch is
 * off, or no live activity exists. Otherwise it reports a request event, builds an AdSlot and asks
 * the SDK for an ad with a 4000 ms timeout. Errors and timeouts become notifyAdFailed. A loaded ad
 * is wrapped with slotId and idx, handed to onAdLoaded, then given an interaction listener that
 * forwards clicks, skips and countdown end and reports each to AdEventTracker. Every branch casts
 * the callback, so callers must pass a SplashLoadCallback.
 */
package com.lorveno.loader;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.Random;

/**
 * 穿山甲SDK开屏广告子节点加载器
 */
public class AdNodeLoaderSix extends AdNodeLoaderBase {

    public int randomBound = 12333;
    /**
     * Placement key given to the base constructor, to every AdEventTracker report and to each
     * SplashAdWrapper built here.
     */
    public String slotId;

    public AdNodeLoaderSix(Context context, AdConfig.AdOptions listener, String slotId) {
        super(context, listener,slotId);
        this.slotId  = slotId;

        System.currentTimeMillis();
    }

    /**
     * idx plays no part in the request; it is only stored in the SplashAdWrapper, so the caller
     * can tell which node produced the ad.
     */
    @Override
    public void loadSplash(final Callback callback, int idx) {
        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));

        // A null unit id or a disabled global switch fails at once, without touching the SDK or
        // reporting a request event.
        if (null == listener.adUnitId || !AdConfigHolder.getInstance().isEnabled()) {
            Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
            String s = StringCipher.decrypt(StringDecryptor.decrypt(""));
            ((SplashLoadCallback) callback).notifyAdFailed(s);

            Random random = new Random();
            int randomInt = random.nextInt(randomBound);
            int randomInt1 = random.nextInt(randomInt > 10 ? 111 : 1112);
            return;
        }

        // The SDK ad native is created from the current activity, so a missing or finishing
        // activity counts as a load failure.
        if (AppContext.getActivity()==null || AppContext.getActivity().isFinishing()){
            Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
            String s = StringCipher.decrypt(StringDecryptor.decrypt(""));
            ((SplashLoadCallback) callback).notifyAdFailed(s);
            return;
        }
        //创建开屏广告请求参数构建
        AdEventTracker.reportEventDouble(slotId, AdType.SplashEvent.SPLASH, listener.adUnitId);
        // Requests 1080 x 1920 (portrait, full-screen) images and allows deep links; the unit id
        // comes from the options passed to the constructor.
        AdSlot adSlot = new AdSlot.Builder()
                //广告id
                .setCodeId(listener.adUnitId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();

        //创建开屏广告请求回调监听
        TTAdSdk.getAdManager().createAdNative(AppContext.getActivity())
                .loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
                    // The SDK message is logged, reported and passed through unchanged as the
                    // failure reason; the numeric code is dropped.
                    @Override
                    //请求失败回调
                    public void onError(int code, String message) {
                        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt(""))+message);
                        AdEventTracker.reportEventError(slotId, message, AdType.SplashEvent.SPLASH, listener.adUnitId);
                        ((SplashLoadCallback) callback).notifyAdFailed(message);
                    }

                    // Fires when the SDK gives no answer within the 4000 ms passed as the last
                    // argument of loadSplashAd.
                    @Override
                    //开屏广告请求超时回调
                    public void onTimeout() {
                        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
                        AdEventTracker.reportEventSimpleParams(slotId, AdType.SplashEvent.SPLASH, listener.adUnitId);
                        String message = StringCipher.decrypt(StringDecryptor.decrypt(""));
                        ((SplashLoadCallback) callback).notifyAdFailed(message);
                    }

                    @Override
                    //开屏广告请求成功回调
                    public void onSplashAdLoad(TTSplashAd ad) {
                        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
                        AdEventTracker.reportEventLoaded(slotId, AdType.SplashEvent.SPLASH, listener.adUnitId);
                        // The ad reaches the caller through the callback's listener before any
                        // interaction listener is registered, so clicks and closes are only
                        // forwarded once the statement below has run.
                        SplashAdWrapper splashAdWrapper = new SplashAdWrapper(ad, slotId, idx);
                        ((SplashLoadCallback) callback).listener.onAdLoaded(splashAdWrapper);
                        //setSplashInteractionListener注册监听
                        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                            @Override
                            //广告点击回调
                            public void onAdClicked(View view, int type) {
                                Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
                                ((SplashLoadCallback) callback).notifyAdClicked();
                                AdEventTracker.reportEventClick(slotId, AdType.SplashEvent.SPLASH, listener.adUnitId);
                            }

                            // A show is only reported and logged; the callback is not notified.
                            @Override
                            //广告展示回调
                            public void onAdShow(View view, int type) {
                                AdEventTracker.reportEventShow(slotId, AdType.SplashEvent.SPLASH, listener.adUnitId);
                                Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
                            }

                            // A skip and the end of the countdown both end in notifyAdClosed, so
                            // the caller sees a single close path for either way the ad ends.
                            @Override
                            //广告skip回调
                            public void onAdSkip() {
                                Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
                                ((SplashLoadCallback) callback).notifyAdClosed();
                                AdEventTracker.reportEventSkip(slotId, AdType.SplashEvent.SPLASH, listener.adUnitId);
                            }

                            // Countdown end is reported through the same simple-params event that
                            // the load timeout uses.
                            @Override
                            //广告倒计时结束回调
                            public void onAdTimeOver() {
                                Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
                                ((SplashLoadCallback) callback).notifyAdClosed();
                                AdEventTracker.reportEventSimpleParams(slotId, AdType.SplashEvent.SPLASH, listener.adUnitId);
                            }
                        });
                    }
                }, 4000);
    }
}
