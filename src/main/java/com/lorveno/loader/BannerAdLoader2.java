/*
 * Requests one banner express ad from the TTAdSdk library for the TOUTIAO platform and passes
 * every outcome to the caller's NativeAdController. loadAd first checks the configured code ID and
 * the enable switch. It then works out the accepted view size from the screen width, AdConfig2 and
 * the request params, builds an AdSlot and starts a banner load. The load listener maps SDK errors
 * to AdError3 values, takes the first returned ad, attaches its listeners and renders it. Render,
 * click and show events then reach the same controller as onResponse, onFailure, reportClick and
 * reportImpression.
 */
package com.lorveno.loader;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;
import java.util.Random;

/**
 * 横幅广告加载器。
 */
public class BannerAdLoader2 extends BaseAdLoader {
    public int retryCount = 12333;

    /**
     * Reports TOUTIAO, the same platform tag stamped on every AdError3 this loader builds.
     */
    @Override
    public AdType getPlatform() {
        return AdType.TOUTIAO;
    }

    public BannerAdLoader2(Context context, AdConfig.AdOptions options) {
        super(context, options);
    }

    /**
     * The callback must be a NativeAdController, because every path casts it; any other AdCallback
     * fails with ClassCastException. Load and render results arrive later through the listener
     * given to loadBannerExpressAd, not as a return value.
     */
    @Override
    public void loadAd(final AdRequest request, AdParams params, final AdCallback callback) {
        Log.d(StringCipher.decrypt(StringDecryptor.decrypt("")), StringCipher.decrypt(StringDecryptor.decrypt("")));

        // A null code ID or a disabled AdConfigManager2 fails at once with ERROR_CODE_40004. No
        // request is counted, because reportRequest runs only after this check passes.
        if (AdConfig2.codeId == null || !AdConfigManager2.getInstance().isEnabled()) {
            AdError3 adError = new AdError3(request, AdType.TOUTIAO, AdErrorCode.ERROR_CODE_40004, StringCipher.decrypt(StringDecryptor.decrypt("")));
            ((NativeAdController) callback).onFailure(adError);
            Random randomx = new Random();
            randomx.nextInt(randomx.nextInt(retryCount) > 10 ? 111:1112);
            return;
        }
        Log.d(StringCipher.decrypt(StringDecryptor.decrypt("")), StringCipher.decrypt(StringDecryptor.decrypt("")));
        NativeAdController nativeAdController = (NativeAdController) callback;
        nativeAdController.reportRequest();

        // The width default is the screen width in pixels, converted to dp by DeviceInfo.pxToDp;
        // the config and params values below can replace it.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) AppContext.getContext().getSystemService(StringCipher.decrypt(StringDecryptor.decrypt("")));
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int expressWidth = displayMetrics.widthPixels;
        expressWidth = DeviceInfo.pxToDp(getContext(), expressWidth);
        int expressHeight = 0;
        int configWidth = AdConfig2.getWidth();
        int configHeight = AdConfig2.getHeight();
        int paramsWidth = params.width;
        int paramsHeight = params.height;
        // The config width wins unless it is Integer.MIN_VALUE or 0. In that case params.width is
        // used unless it is -1, which leaves the screen width. Example: config MIN_VALUE with
        // params 320 gives 320; config 0 with params -1 keeps the screen width.
        if (configWidth == Integer.MIN_VALUE || configWidth == 0) {
            if (paramsWidth != -1) {
                expressWidth = paramsWidth;
            }
        } else {
            expressWidth = configWidth;
        }
        // Height has no screen fallback and stays 0 when neither source is set. Unlike width, a
        // config height of 0 is used as given. Example: config MIN_VALUE with params 50 gives 50.
        if (configHeight != Integer.MIN_VALUE) {
            expressHeight = configHeight;
        } else if (paramsHeight != -1) {
            expressHeight = paramsHeight;
        }
        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")) + configWidth + StringCipher.decrypt(StringDecryptor.decrypt("")) + configHeight + StringCipher.decrypt(StringDecryptor.decrypt("")) + expressWidth + StringCipher.decrypt(StringDecryptor.decrypt("")) + expressHeight + StringCipher.decrypt(StringDecryptor.decrypt("")) + paramsWidth + StringCipher.decrypt(StringDecryptor.decrypt("")) + paramsHeight);

        // The slot carries the code ID, deep-link support, the express size computed above and a
        // fixed 640 by 100 image size.
        final AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig2.codeId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(640, 100)
                .build();

        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(AppContext.getContext());
        ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")) + code + StringCipher.decrypt(StringDecryptor.decrypt("")) + msg);
                AdError3 error;
                // Four SDK codes each map to their own AdErrorCode, and any other code becomes
                // ERROR_OTHER. The raw number is stored on the error in every case, so 20001 is
                // kept as the string "20001".
                switch(code){
                    case -8:
                        error = new AdError3(request, AdType.TOUTIAO, AdErrorCode.ERROR_CODE_MINUS_8, StringCipher.decrypt(StringDecryptor.decrypt("")));
                        break;
                    case -2:
                        error = new AdError3(request, AdType.TOUTIAO, AdErrorCode.ERROR_CODE_MINUS_2, StringCipher.decrypt(StringDecryptor.decrypt("")));
                        break;
                    case 20001:
                        error = new AdError3(request, AdType.TOUTIAO, AdErrorCode.ERROR_CODE_20001, StringCipher.decrypt(StringDecryptor.decrypt("")));
                        break;
                    case 40004:
                        error = new AdError3(request, AdType.TOUTIAO, AdErrorCode.ERROR_CODE_40004, StringCipher.decrypt(StringDecryptor.decrypt("")));
                        break;
                    default:
                        error = new AdError3(request, AdType.TOUTIAO, AdErrorCode.ERROR_OTHER, StringCipher.decrypt(StringDecryptor.decrypt("")));
                }
                error.setCode(String.valueOf(code));
                ((NativeAdController) callback).onFailure(error);
            }
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
                // A null or empty list counts as a failure. Otherwise only the first ad is used
                // and any further ads in the list are ignored.
                if (list == null || list.isEmpty()) {
                    Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
                    AdError3 error = new AdError3(request, AdType.TOUTIAO,AdErrorCode.ERROR_OTHER,StringCipher.decrypt(StringDecryptor.decrypt("")));
                    ((NativeAdController) callback).onFailure(error);
                    return;
                } else {
                    final TTNativeExpressAd ad = list.get(0);
                    if (ad == null) {
                        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
                        ((NativeAdController) callback).onFailure(new AdError3(request, AdType.TOUTIAO, AdErrorCode.ERROR_OTHER, StringCipher.decrypt(StringDecryptor.decrypt(""))));
                        return;
                    } else {
                        // Sets the ad's slide interval to 60000 ms (1000 * 60).
                        ad.setSlideIntervalTime(1000 * 60);
                        // The interaction listener is attached before render() is called, so the
                        // render outcome has a receiver.
                        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                            @Override
                            public void onRenderSuccess(View view, float width, float height) {
                                // Only a successful render produces onResponse, which wraps the
                                // rendered view with this loader's options. The dislike callback
                                // is then bound to that same view.
                                Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")) + width + StringCipher.decrypt(StringDecryptor.decrypt("")) + height);
                                ((NativeAdController) callback).onResponse(new AdView(options, view));
                                ad.setDislikeCallback(AppContext.getContext(), new DislikeListener(BannerAdLoader2.this, view));
                            }
                            @Override
                            public void onRenderFail(View view, String msg, int code) {
                                // A failed render passes the SDK message through unchanged but
                                // drops its numeric code.
                                Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
                                ((NativeAdController) callback).onFailure(new AdError3(request, AdType.TOUTIAO, AdErrorCode.ERROR_OTHER, msg));
                            }
                            // Clicks and shows are only forwarded as counters on the controller;
                            // the view and type arguments are not used.
                            @Override
                            public void onAdClicked(View view, int type) {
                                Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
                                ((NativeAdController) callback).reportClick();
                            }
                            @Override
                            public void onAdShow(View view, int type) {
                                ((NativeAdController) callback).reportImpression();
                                Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
                            }
                        });
                        // 4: download-type interaction
                        if (ad.getInteractionType() == 4) {
                            ad.setDownloadListener(new AppDownloadListener(BannerAdLoader2.this));
                        }
                        // render() runs last, once every listener is in place; its outcome arrives
                        // through onRenderSuccess or onRenderFail.
                        ad.render();
                        return;
                    }
                }
            }
        });
    }
}
