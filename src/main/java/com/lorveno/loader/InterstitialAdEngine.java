/*
 * Loads a Tencent unified interstitial ad for the placement id in adOptions and reports each
 * outcome to the caller's callback, which must be an AdLoadCallback. With no current AdConfig, or
 * with a config missing a required extra value, loadAd fails at once with NO_CONFIG. Otherwise it
 * builds the SDK ad object with an anonymous listener that forwards receipt, failures, exposure,
 * clicks and closing to the callback. It then sets muted always-autoplay video options and starts
 * loading. The result handed back wraps the same interstitialAD field that loadAd assigns.
 */
package com.lorveno.loader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.paz.log.LocalLogTag;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.Random;

@LocalLogTag("TencentInterstitialAdEngine")
public class InterstitialAdEngine extends AdNodeLoader {

    /**
     * Replaced on each loadAd call; the listener reads this field when the ad arrives, so a second
     * load before the first finishes can make the first result wrap the newer object.
     */
    public UnifiedInterstitialAD interstitialAD;
    public int threshold = 12333;
    public InterstitialAdEngine(Context context, AdConfig.AdOptions adOptions) {
        super(context, adOptions);
    }

    @Override
    public AdType getAdType() {
        return AdType.INTERSTITIAL;
    }

    @Override
    public void loadAd(AdContext adContext, final LoadCallback callback) {
        // The SDK ad is constructed against the Activity from AdSdkInit rather than the Context
        // passed to the constructor.
        Activity activity = AdSdkInit.getActivity();
        AdConfig adConfig = AdConfigManager.getCurrentConfig();
        if (adConfig != null) {
            // This extra value only gates the load; the ad itself is requested with
            // adOptions.placementId.
            Object adPositionId = adConfig.findExtraValue(StringResolver.resolve(StringDecoder.decrypt("")));

            if (adPositionId == null) {
                AdLogger.d(StringResolver.resolve(StringDecoder.decrypt("")));
                ((AdLoadCallback) callback).onLoadFailed(new AdError2(adContext, AdType.INTERSTITIAL, AdErrorCode.NO_CONFIG, StringResolver.resolve(StringDecoder.decrypt(""))));
                return;
            }

            AdLogger.d(StringResolver.resolve(StringDecoder.decrypt("")));
            interstitialAD = new UnifiedInterstitialAD(activity, this.adOptions.placementId, new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    // Delivers the loaded ad as an InterstitialAdResult built from the engine's
                    // Context and the current interstitialAD.
                    AdLogger.d(StringResolver.resolve(StringDecoder.decrypt("")));
                    ((AdLoadCallback) callback).onLoadResult(new InterstitialAdResult(InterstitialAdEngine.this.context, interstitialAD));
                }

                @Override
                public void onVideoCached() {
                    AdLogger.d(StringResolver.resolve(StringDecoder.decrypt("")));
                }

                @Override
                @SuppressLint("DefaultLocale")
                public void onNoAD(AdError adError) {
                    AdError2 adError2 = null;
                    // SDK codes 2002, 3001, 5001 and 5004 map to their own AdErrorCode; any other
                    // code becomes ERROR_OTHER with a message formatted from the code and the SDK
                    // message.
                    switch (adError.getErrorCode()) {
                        case 2002:
                            adError2 = new AdError2(adContext, AdType.INTERSTITIAL, AdErrorCode.ERROR_2002, adError.getErrorMsg());
                            break;
                        case 3001:
                            adError2 = new AdError2(adContext, AdType.INTERSTITIAL, AdErrorCode.ERROR_3001, adError.getErrorMsg());
                            break;
                        case 5001:
                            adError2 = new AdError2(adContext, AdType.INTERSTITIAL, AdErrorCode.ERROR_5001, adError.getErrorMsg());
                            break;
                        case 5004:
                            adError2 = new AdError2(adContext, AdType.INTERSTITIAL, AdErrorCode.ERROR_5004, adError.getErrorMsg());
                            break;
                        default:
                            adError2 = new AdError2(adContext, AdType.INTERSTITIAL, AdErrorCode.ERROR_OTHER, String.format(StringResolver.resolve(StringDecoder.decrypt("")), adError.getErrorCode(), adError.getErrorMsg()));
                            break;
                    }
                    // Overwrites the message on every branch, so for ERROR_OTHER the formatted
                    // text is replaced by the raw SDK message; for example code 4011 ends with
                    // ERROR_OTHER and only the SDK's own message text.
                    adError2.setMessage(adError.getErrorMsg());
                    AdLogger.d(StringResolver.resolve(StringDecoder.decrypt("")) + adError2.toString());
                    ((AdLoadCallback) callback).onLoadFailed(adError2);
                    AdLogger.d(String.format(StringResolver.resolve(StringDecoder.decrypt("")), adError.getErrorCode(), adError.getErrorMsg()));
                }

                @Override
                public void onADOpened() {
                }

                // Exposure, click and close are forwarded to the callback for reporting; open,
                // render and leave-application events are only logged or ignored.
                @Override
                public void onADExposure() {
                    AdLogger.d(StringResolver.resolve(StringDecoder.decrypt("")));
                    ((AdLoadCallback) callback).reportExposure();
                }

                @Override
                public void onADClicked() {
                    AdLogger.d(StringResolver.resolve(StringDecoder.decrypt("")));
                    ((AdLoadCallback) callback).reportClick();
                }

                @Override
                public void onRenderSuccess() {
                    AdLogger.d(StringResolver.resolve(StringDecoder.decrypt("")));
                }

                @Override
                public void onRenderFail() {
                    AdLogger.d(StringResolver.resolve(StringDecoder.decrypt("")));
                }

                @Override
                public void onADLeftApplication() {
                    AdLogger.d(StringResolver.resolve(StringDecoder.decrypt("")));
                }

                @Override
                public void onADClosed() {
                    ((AdLoadCallback) callback).reportClose();
                    AdLogger.d(StringResolver.resolve(StringDecoder.decrypt("")));
                }
            });

            // Video playback events go to a VideoAdListener bound to this engine, separate from
            // the load listener above.
            interstitialAD.setMediaListener(new VideoAdListener(this));
            // Video autoplays muted under every network condition; the same ALWAYS policy is also
            // set as the play policy just below.
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayMuted(true)
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
                    .build();

            interstitialAD.setVideoOption(videoOption);
            interstitialAD.setVideoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS);

            // Load the ad
            interstitialAD.loadAD();
            // Ends the configured path so the NO_CONFIG failure below is sent only when no
            // AdConfig exists.
            return;
        }
        // Reached only when AdConfigManager has no current config; the failure is reported
        // synchronously, before any SDK object is created.
        AdError2 adError2 = new AdError2(adContext, AdType.INTERSTITIAL, AdErrorCode.NO_CONFIG, StringResolver.resolve(StringDecoder.decrypt("")));
        ((AdLoadCallback) callback).onLoadFailed(adError2);

        Random random = new Random();
        int random1 = random.nextInt(threshold);
        int prop = random1 > 10 ? 111: 1112;
        int random2 = random.nextInt(prop);
    }
}
