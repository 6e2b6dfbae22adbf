/*
 * Loads one template native ad through the TT ad SDK and reports each outcome to the
 * NativeAdController given as the callback. loadAd first turns away requests that have no code id
 * or that arrive while ads are disabled. Otherwise it works out the view size in dp, logs and
 * dispatches a request event, and asks the SDK for one ad. SDK errors are mapped to AdErrorCode
 * values. A loaded ad gets a listener that reports clicks and impressions and passes the rendered
 * view to the controller, and only then is it rendered. The callback must be a NativeAdController,
 * because every path casts it to one.
 */
package com.lorveno.loader;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;
import java.util.Random;

public class NativeExpressAdProvider extends BaseAdLoader {
    public int         seed = 12333;

    public NativeExpressAdProvider(Context context, AdComponent.AdOptions adOptions) {
        super(context, adOptions);
    }

    @Override
    public AdType getAdType() {
        // The same constant tags every error and event this loader produces.
        return AdType.NATIVE_EXPRESS;
    }

    @Override
    public void loadAd(final AdRequest adRequest, AdParams adParams, final AdCallback adCallback) {
        // With no configured code id, or with the shared holder reporting ads disabled, the
        // controller gets an ERROR_4 error and no SDK call is made.
        if (adConfig.codeId == null || !AdConfigHolder.getInstance().isEnabled()) {
            AdError3 adError = new AdError3(adRequest, AdType.NATIVE_EXPRESS, AdErrorCode.ERROR_4, StringCipher.decrypt(StringDecryptor.decrypt("")));
            ((NativeAdController) adCallback).onResponse(adError);
            // The drawn values are not used.
            Random random = new Random();
            int mse = random.nextInt(seed);
            mse = (mse > 10) ? 111 : 1112;
            random.nextInt(mse);
            return;
        }

        NativeAdController adController = (NativeAdController)adCallback;
        // The request is reported only once the checks above pass, so the controller sees request
        // reports just for loads that reach the SDK.
        adController.reportRequest();

        // A new ad-native client is created from the application context on each load.
        final TTAdNative nativeExpressAd = TTAdSdk.getAdManager().createAdNative(AppContext.getContext());
        DisplayMetrics dm=new DisplayMetrics();
        // The current activity supplies the screen metrics, so the screen width becomes the
        // default ad width; a null activity makes the next call throw NullPointerException.
        Activity act = AppContext.getActivity();
        ((WindowManager)act.getSystemService(StringCipher.decrypt(StringDecryptor.decrypt(""))))
                .getDefaultDisplay().getMetrics(dm);
        int w = dm.widthPixels;
        int width = DeviceInfo.pxToDp(this.getContext(), w);
        // Height stays 0 when neither the config nor the request gives one.
        int height = 0;

        int expW = adConfig.getExpressWidth();
        int expH = adConfig.getExpressHeight();
        int reqW = adParams.width;
        int reqH = adParams.height;
        // Width priority: configured width unless it is unset (Integer.MIN_VALUE) or 0, then
        // request width unless it is -1, then screen width. For example expW=0 and reqW=300 give
        // 300, while expW=320 gives 320 whatever reqW is.
        if(expW == Integer.MIN_VALUE || expW == 0) {
            width = (reqW != -1) ? reqW : width;
        } else {
            width = expW;
        }
        // Unlike width, only Integer.MIN_VALUE counts as unset here, so a configured height of 0
        // is used as 0. For example expH=MIN_VALUE and reqH=-1 leave height at 0.
        if(expH == Integer.MIN_VALUE) {
            height = (reqH != -1) ? reqH : height;
        } else {
            height = expH;
        }

        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")) + expW + StringCipher.decrypt(StringDecryptor.decrypt("")) + expH
                + StringCipher.decrypt(StringDecryptor.decrypt("")) + width + StringCipher.decrypt(StringDecryptor.decrypt("")) + height + StringCipher.decrypt(StringDecryptor.decrypt("")) + reqW + StringCipher.decrypt(StringDecryptor.decrypt("")) + reqH);
        // The request event carries the slot id, type name and code id, and it is sent before the
        // SDK call, so it goes out even when loading later fails.
        EventReporter2.dispatch(StringCipher.decrypt(StringDecryptor.decrypt("")), adRequest.slotId, null,
                EventReporter2.buildParamsWithCallback(AdType.NATIVE_EXPRESS.typeName, adConfig.codeId, (String) null, (String) null, (AdRequest) null)
        );

        // The SDK fills the template view at the width and height chosen above; the image size is
        // fixed at 640x320 whatever the view size is.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adConfig.codeId)//广告位id
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width, height) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(640, 320)
                .setAdCount(1) //请求广告数量为1条
                .build();
        // The listener runs later, on the SDK's schedule; adRequest and adCallback are final so
        // these callbacks can capture them, and each outcome reaches the controller through
        // onResponse or onRender.
        nativeExpressAd.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")) + code + StringCipher.decrypt(StringDecryptor.decrypt("")) + message);
                AdError3 adError;
                // Only four SDK codes get their own AdErrorCode, and 40004 shares ERROR_4 with the
                // disabled case above; any other code, e.g. 40006, falls to ERROR_5.
                switch(code) {
                    case -8:
                        adError = new AdError3(adRequest, AdType.NATIVE_EXPRESS, AdErrorCode.ERROR_1, StringCipher.decrypt(StringDecryptor.decrypt("")));
                        break;
                    case -2:
                        adError = new AdError3(adRequest, AdType.NATIVE_EXPRESS, AdErrorCode.ERROR_2, StringCipher.decrypt(StringDecryptor.decrypt("")));
                        break;
                    case 20001:
                        adError = new AdError3(adRequest, AdType.NATIVE_EXPRESS, AdErrorCode.ERROR_3, StringCipher.decrypt(StringDecryptor.decrypt("")));
                        break;
                    case 40004:
                        adError = new AdError3(adRequest, AdType.NATIVE_EXPRESS, AdErrorCode.ERROR_4,
                                StringCipher.decrypt(StringDecryptor.decrypt("")));
                        break;
                    default:
                        adError = new AdError3(adRequest, AdType.NATIVE_EXPRESS, AdErrorCode.ERROR_5, StringCipher.decrypt(StringDecryptor.decrypt("")));
                        break;
                }
                // The raw SDK code replaces the message, so the controller can still tell apart
                // the different codes that all became ERROR_5.
                adError.setMessage(String.valueOf(code));
                NativeAdController adController = (NativeAdController)adCallback;
                adController.onResponse(adError);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
                // A null or empty result counts as a data error (ERROR_5); since one ad was
                // requested, only the first element is used after this.
                if (ads == null || ads.isEmpty()) {
                    // DataError
                    AdError3 adError = new AdError3(adRequest, AdType.NATIVE_EXPRESS, AdErrorCode.ERROR_5, StringCipher.decrypt(StringDecryptor.decrypt("")));
                    NativeAdController adController = (NativeAdController)adCallback;
                    adController.onResponse(adError);
                    return;
                }

                TTNativeExpressAd ad = ads.get(0);
                // The first element can itself be null, and that is reported the same way as an
                // empty list.
                if (ad == null) {
                    Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
                    ((NativeAdController) adCallback).onResponse(new AdError3(adRequest, AdType.NATIVE_EXPRESS, AdErrorCode.ERROR_5, StringCipher.decrypt(StringDecryptor.decrypt(""))));
                    return;
                }

                //广告状态监听
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        // The click type is only logged; the controller gets a plain click report.
                        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")) + type);
                        NativeAdController adController = (NativeAdController)adCallback;
                        adController.reportClick();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
                        NativeAdController adController = (NativeAdController)adCallback;
                        // Besides the controller's impression report, a separate event with the
                        // slot id and code id is sent for each show.
                        adController.reportImpression();

                        EventReporter2.reportEventWithOCallback(adRequest.slotId, null, AdType.NATIVE_EXPRESS.typeName, adConfig.codeId, null);
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // A render failure becomes ERROR_5 carrying the SDK's own message instead
                        // of a fixed text.
                        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")) + msg);
                        ((NativeAdController) adCallback).onResponse(new AdError3(adRequest, AdType.NATIVE_EXPRESS, AdErrorCode.ERROR_5, msg));
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")) + width + StringCipher.decrypt(StringDecryptor.decrypt("")) + height);
                        NativeAdController adController = (NativeAdController)adCallback;
                        // Only a successful render passes a view to the controller, wrapped in a
                        // ViewWrapper. The dislike callback is attached here because it needs both
                        // the rendered view and the current activity.
                        ViewWrapper viewWrapper = new ViewWrapper(view);
                        adController.onRender(viewWrapper);
                        ad.setDislikeCallback(AppContext.getActivity(), new AdDislikeListener(NativeExpressAdProvider.this, view));
                    }
                });

                // 4: download-type ad
                if (ad.getInteractionType() == 4) {
                    // The listener is set before render() so it is in place once the ad is shown.
                    ad.setDownloadListener(new AdDownloadListener(NativeExpressAdProvider.this));
                }
                // Render runs last, after every listener is set, because its result arrives only
                // through onRenderSuccess or onRenderFail above.
                ad.render();
            }
        });
    }
}
