/*
 * Loads one full-screen video ad through TTAdSdk and reports each outcome to a callback that is
 * cast to InterstitialAdController. loadAd first checks config.codeId and the AdConfigManager2
 * enabled flag, and if either check fails it reports an ERROR_40004 error and returns before any
 * request is made. Otherwise it reports the request to EventReporter2, builds an AdSlot and
 * registers a listener. onError turns the SDK code into an AdError3, while onFullScreenVideoAdLoad
 * stores the ad, wires the show, click and close callbacks, and then hands over an AdLoadedResult.
 * Any callback that is not an InterstitialAdController makes these casts throw ClassCastException.
 */
package com.lorveno.loader;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.Random;

public class AdNodeLoaderTwo extends AdAdapter2 {

    /**
     * Written only by onFullScreenVideoAdLoad and never cleared on error, so it holds the most
     * recently loaded ad.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;

    /**
     * Exclusive bound for Random.nextInt in the early-return path; it must stay positive or
     * nextInt throws IllegalArgumentException.
     */
    public int jitterBound = 12333;



    @Override
    public void loadAd(final AdContext adContext, final LoadCallback loadCallback) {
        AdLogger.log(TextResolver.resolve(StringCodec.decode("")) + config);
        // The null codeId test comes first, so a missing code id rejects the load without
        // consulting the config manager; in both cases no SDK call or request report happens.
        if (config.codeId == null || !AdConfigManager2.getInstance().isEnabled()) {
            AdLogger.log(TextResolver.resolve(StringCodec.decode("")));
            AdError3 error = new AdError3(adContext, AdType.FULL_SCREEN_VIDEO, AdErrorCode.ERROR_40004, TextResolver.resolve(StringCodec.decode("")));
            ((InterstitialAdController)loadCallback).onLoadResult(error);

            // Both random draws are discarded
            Random rd = new Random();
            int seed = rd.nextInt(jitterBound);
            int bound = 1112;
            // A first draw of 0 to 10 keeps bound at 1112; for example, a draw of 11 switches it
            // to 111.
            if (seed > 10) {
                bound = 111;
            }
            rd.nextInt(bound);
            return;
        }
        // The request is reported only after the guard passes, so rejected loads are never counted
        // as requests.
        EventReporter2.reportAdRequest(adContext.sessionId, null, AdType.FULL_SCREEN_VIDEO.value, config.codeId,adContext);


        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        // A new TTAdNative is created on every call, from AppContext.getContext() rather than the
        // Context given to the constructor.
        TTAdNative mTTAdNative = ttAdManager.createAdNative(AppContext.getContext());
        // Only the code id comes from config; the other slot settings are the same for every
        // request.
        mTTAdNative.loadFullScreenVideoAd(new AdSlot.Builder()
                        .setCodeId(config.codeId)
                        .setSupportDeepLink(true)
                        .setExpressViewAcceptedSize(500, 500)
                        .setOrientation(1)
                        .build(),
                new TTAdNative.FullScreenVideoAdListener() {

                    @Override
                    public void onError(int errCode, String reason) {
                        AdLogger.log(TextResolver.resolve(StringCodec.decode("")) + errCode + TextResolver.resolve(StringCodec.decode("")) + reason);

                        AdError3 adError = null;
                        // Only -8, -2, 20001 and 40004 get their own codes; any other value, such
                        // as 40029, becomes ERROR_UNKNOWN.
                        switch (errCode) {
                            case -8:
                                adError = new AdError3(adContext, AdType.FULL_SCREEN_VIDEO, AdErrorCode.ERROR_NEG8, TextResolver.resolve(StringCodec.decode("")));
                                break;
                            case -2:
                                adError = new AdError3(adContext, AdType.FULL_SCREEN_VIDEO, AdErrorCode.ERROR_NEG2, TextResolver.resolve(StringCodec.decode("")));
                                break;
                            case 20001:
                                adError = new AdError3(adContext, AdType.FULL_SCREEN_VIDEO, AdErrorCode.ERROR_20001, TextResolver.resolve(StringCodec.decode("")));
                                break;
                            case 40004:
                                adError = new AdError3(adContext, AdType.FULL_SCREEN_VIDEO, AdErrorCode.ERROR_40004, TextResolver.resolve(StringCodec.decode("")));
                                break;
                            default:
                                adError = new AdError3(adContext, AdType.FULL_SCREEN_VIDEO, AdErrorCode.ERROR_UNKNOWN, TextResolver.resolve(StringCodec.decode("")));
                        }
                        // Every branch, default included, assigns adError, so it is non-null here,
                        // and the raw SDK number is kept alongside the mapped code.
                        adError.setErrorNum(String.valueOf(errCode));
                        ((InterstitialAdController)loadCallback).onLoadResult(adError);
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        AdLogger.log(TextResolver.resolve(StringCodec.decode("")));

                        // The ad is stored before the listener is attached because the null check
                        // below reads this field, not the parameter.
                        AdNodeLoaderTwo.this.fullScreenVideoAd = ad;
                        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                            @Override
                            public void onAdShow() {
                                ((InterstitialAdController)loadCallback).reportStatus();
                                // The show is reported with the same session and code id as the
                                // earlier request report.
                                EventReporter2.reportAdShow(adContext.sessionId, null, AdType.FULL_SCREEN_VIDEO.value, config.codeId,adContext);
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                ((InterstitialAdController)loadCallback).reportClick();
                            }

                            @Override
                            public void onAdClose() {
                                ((InterstitialAdController)loadCallback).reportClose();
                            }

                            // Completion and skip are not forwarded, so the controller only learns
                            // of show, bar click and close.
                            @Override
                            public void onVideoComplete() {

                            }

                            @Override
                            public void onSkippedVideo() {

                            }
                        });
                        // The field was just set to ad, so this skips only when the SDK passed a
                        // null ad.
                        if (fullScreenVideoAd != null) {
                            AdLoadedResult result = new AdLoadedResult(fullScreenVideoAd);
                            ((InterstitialAdController)loadCallback).onLoadResult(result);
                        }
                    }

                    // Both cache callbacks do nothing; the result is delivered on load, not when
                    // the video is cached.
                    @Override
                    public void onFullScreenVideoCached() {

                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

                    }

                });
    }

    @Override
    public AdType getAdType() {
        return AdType.FULL_SCREEN_VIDEO;
    }

    /**
     * loadAd reads config, which this class does not declare, so it comes from AdAdapter2 through
     * this constructor.
     */
    public AdNodeLoaderTwo(Context context,
                           AdConfig.AdOptions adConfig){
        super(context, adConfig);
    }
}
