/*
 * Loads one native express ad through the com.qq.e SDK's NativeExpressAD and reports the outcome
 * through the caller's callback, which loadAd casts to NativeAdController. loadAd first needs a
 * current AdConfig that has the looked-up extra value. It then works out the ad size in dp from
 * the inherited adContext field, the template and the screen, converts it to pixels and starts the
 * request. The anonymous listener turns the SDK's results into calls on that controller: an
 * ExpressAdView or an AdLoadError through onResponse, and click and exposure reports.
 */
package com.lorveno.loader;

import android.content.Context;
import android.paz.log.LocalLogTag;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Random;

@LocalLogTag("TencentNativeAdEngine")
public class AdSourceLoaderOne extends AdSourceLoader {

    /**
     * Used only as the upper bound for the Random call in the no-config branch.
     */
    public int requestCode = 12333;
    /**
     * Kept apart from the superclass copy; used for dp/px conversion and for building
     * ExpressAdView.
     */
    public Context context;

    public AdSourceLoaderOne(Context context, AdConfig.AdOptions options) {
        super(context, options);
        this.context = context;
    }

    @Override
    public AdType getAdType() {
        return AdType.NATIVE_EXPRESS;
    }

    @Override
    public void loadAd(final AdContext adContext, AdTemplate adTemplate, final AdCallback adCallback) {
        AdLogger.d(StringDecryptor.apply(StringDecoder.apply("")));

        final AdConfig currentConfig = AdConfigManager.getCurrentConfig();
        if (currentConfig != null) {
            String findExtraValue = currentConfig.findExtraValue(StringDecryptor.apply(StringDecoder.apply("")));
            // Without this extra value no request is made, and the caller gets an UNKNOWN error.
            if (findExtraValue == null) {
                AdLogger.d(StringDecryptor.apply(StringDecoder.apply("")));
                AdLoadError adLoadError = new AdLoadError(adContext, AdType.NATIVE_EXPRESS, AdErrorCode.UNKNOWN, StringDecryptor.apply(StringDecoder.apply("")));
                ((NativeAdController) adCallback).onResponse(adLoadError);
                return;
            }
            DisplayMetrics displayMetrics = new DisplayMetrics();

            ((WindowManager) AdSdkInit.getContext().getSystemService(StringDecryptor.apply(StringDecoder.apply("")))).getDefaultDisplay().getMetrics(displayMetrics);

            int width = displayMetrics.widthPixels;
            // The screen width is only a default: it is converted to dp so it matches the units of
            // the adContext and template sizes.
            width = DeviceInfo.pxToDp(getContext(), width);
            final NativeAdController nativeAdController = (NativeAdController) adCallback;
            // The request is reported before the app-context check below, so it is counted even
            // when that check then fails.
            nativeAdController.reportRequest();
            int expectWidth = this.adContext.getWidth();
            int expectHeight = this.adContext.getHeight();
            int templateWidth = adTemplate.width;
            int height = adTemplate.height;
            // Fall back to the template size, then to the screen width, when no width is configured
            if (expectWidth == Integer.MIN_VALUE || expectWidth == 0) {
                if (templateWidth != -1) {
                    width = templateWidth;
                }
                expectWidth = width;
            }
            // Only MIN_VALUE counts as unset here, so an explicit 0 is kept. Otherwise the
            // template height is used, or 0 if the template height is -1.
            if (expectHeight == Integer.MIN_VALUE) {
                expectHeight = height != -1 ? height : 0;
            }
            expectWidth = DeviceInfo.dpToPx(context, expectWidth);
            // A height of 0, whether configured or from the fallback, is passed to ADSize as -2
            // instead of a pixel value. Any other height is converted from dp to px like the
            // width.
            height = expectHeight == 0 ? -2 : DeviceInfo.dpToPx(context, expectHeight);
            AdLogger.d(StringDecryptor.apply(StringDecoder.apply("")) + expectWidth + StringDecryptor.apply(StringDecoder.apply("")) + height);
            if (AdSdkInit.getAppContext() == null) {
                AdLoadError adLoadError = new AdLoadError(adContext, AdType.NATIVE_EXPRESS, AdErrorCode.UNKNOWN, StringDecryptor.apply(StringDecoder.apply("")));
                nativeAdController.onResponse(adLoadError);

            } else {
                // The inherited adContext supplies the placement id and size. The adContext
                // parameter is what the listener puts into each AdLoadError.
                NativeExpressAD nativeExpressAD = new NativeExpressAD(AdSdkInit.getAppContext(), new ADSize(expectWidth, height), this.adContext.placementId, new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onADLoaded(List<NativeExpressADView> list) {
                        // Only the first view is wrapped and delivered. An empty list produces no
                        // onResponse call at all.
                        if (list.size() > 0) {
                            AdLogger.d(StringDecryptor.apply(StringDecoder.apply("")));
                            ExpressAdView expressAdView = new ExpressAdView(AdSourceLoaderOne.this.context, list.get(0), adContext.placementId, AdSourceLoaderOne.this.adContext);
                            nativeAdController.onResponse(expressAdView);
                        }
                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        AdLoadError adLoadError;
                        // Maps SDK error codes to AdErrorCode: 2002 to TIMEOUT, 3001 to NO_FILL,
                        // 5001 to INVALID_REQUEST, 5004 to SERVER_ERROR, and any other code to
                        // NO_AD.
                        switch (adError.getErrorCode()) {
                            case 2002:
                                adLoadError = new AdLoadError(adContext, AdType.NATIVE_EXPRESS, AdErrorCode.TIMEOUT, adError.getErrorMsg());
                                break;
                            case 3001:
                                adLoadError = new AdLoadError(adContext, AdType.NATIVE_EXPRESS, AdErrorCode.NO_FILL, adError.getErrorMsg());
                                break;
                            case 5001:
                                adLoadError = new AdLoadError(adContext, AdType.NATIVE_EXPRESS, AdErrorCode.INVALID_REQUEST, adError.getErrorMsg());
                                break;
                            case 5004:
                                adLoadError = new AdLoadError(adContext, AdType.NATIVE_EXPRESS, AdErrorCode.SERVER_ERROR, adError.getErrorMsg());
                                break;
                            default:
                                adLoadError = new AdLoadError(adContext, AdType.NATIVE_EXPRESS, AdErrorCode.NO_AD, String.format(StringDecryptor.apply(StringDecoder.apply("")), adError.getErrorCode(), adError.getErrorMsg()));
                                break;
                        }
                        // This replaces the message set in the constructor, so the default
                        // branch's formatted code-and-message text is overwritten by the bare SDK
                        // message.
                        adLoadError.setMessage(adError.getErrorMsg());
                        AdLogger.d(String.format(StringDecryptor.apply(StringDecoder.apply("")), adError.getErrorCode(), adError.getErrorMsg()));
                        AdLogger.d(StringDecryptor.apply(StringDecoder.apply("")) + adLoadError.toString());
                        nativeAdController.onResponse(adLoadError);

                    }

                    @Override
                    public void onADClicked(NativeExpressADView nativeExpressADView) {
                        AdLogger.d(StringDecryptor.apply(StringDecoder.apply("")) + nativeExpressADView.getMeasuredHeight());
                        // Clicks and exposures are the only listener events forwarded to the
                        // controller. The overlay, close, leave-application and render events are
                        // only logged.
                        nativeAdController.reportClick();
                    }

                    @Override
                    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
                        AdLogger.d(StringDecryptor.apply(StringDecoder.apply("")));
                    }

                    @Override
                    public void onADClosed(NativeExpressADView nativeExpressADView) {
                        AdLogger.d(StringDecryptor.apply(StringDecoder.apply("")));
                    }

                    @Override
                    public void onADExposure(NativeExpressADView nativeExpressADView) {
                        AdLogger.d(StringDecryptor.apply(StringDecoder.apply("")) + nativeExpressADView.getMeasuredHeight());
                        nativeAdController.reportImpression();
                    }

                    @Override
                    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                        AdLogger.d(StringDecryptor.apply(StringDecoder.apply("")));
                    }

                    @Override
                    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
                        AdLogger.d(StringDecryptor.apply(StringDecoder.apply("")));
                    }

                    @Override
                    public void onRenderFail(NativeExpressADView nativeExpressADView) {
                        AdLogger.d(StringDecryptor.apply(StringDecoder.apply("")));
                    }

                    @Override
                    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                        AdLogger.d(StringDecryptor.apply(StringDecoder.apply("")));
                    }
                });
                // Video ads auto-play muted. The numeric policy and duration values are passed to
                // the SDK unchanged.
                nativeExpressAD.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build());
                nativeExpressAD.setMaxVideoDuration(0);
                nativeExpressAD.setVideoPlayPolicy(1);
                // Requests a single ad, which matches onADLoaded using only the first view.
                nativeExpressAD.loadAD(1);
                String extraFormat = StringDecryptor.apply(StringDecoder.apply(""));
                Object[] extraArgs = {StringDecryptor.apply(StringDecoder.apply("")) + findExtraValue};
                // The format strings and arguments are built every time, but they are only written
                // to Log when AdLogger.debugEnabled is set.
                if (AdLogger.debugEnabled) {
                    Log.d(AdLogger.tag, AdLogger.toMessage((Object) String.format(extraFormat, extraArgs)));
                }
                String placementFormat = StringDecryptor.apply(StringDecoder.apply(""));
                Object[] placementArgs = {StringDecryptor.apply(StringDecoder.apply("")) + this.adContext.placementId};
                if (AdLogger.debugEnabled) {
                    Log.d(AdLogger.tag, AdLogger.toMessage((Object) String.format(placementFormat, placementArgs)));
                }
                return;
            }

        } else {
            // The Random results are discarded. With no current config, this branch always ends in
            // an UNKNOWN error sent to the controller.
            Random random = new Random();
            int nextInt = random.nextInt(requestCode);
            random.nextInt(nextInt > 10 ? 111 : 1112);
            AdLoadError adLoadError = new AdLoadError(adContext, AdType.NATIVE_EXPRESS, AdErrorCode.UNKNOWN, StringDecryptor.apply(StringDecoder.apply("")));

            ((NativeAdController) adCallback).onResponse(adLoadError);
        }

    }

}
