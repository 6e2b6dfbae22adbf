/*
 * Loads one interaction express ad from TTAdSdk for the placement held in request and reports the
 * outcome through the callback, cast to InterstitialAdController. A missing placement or a
 * disabled global config fails at once with NOT_AVAILABLE. Otherwise an AdSlot for one 300×300
 * express view is sent and the SDK answers asynchronously. SDK error codes are mapped to
 * AdErrorCode values with the raw code attached. A successful load keeps the first ad, attaches an
 * interaction handler that holds the callback, adds a download listener for interaction type 4,
 * then renders it.
 */
package com.lorveno.loader;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;
import java.util.Random;

public class NativeExpressAdLoader extends AdNodeLoader{
    public Context context;
    /**
     * Holds the most recently loaded ad; each successful load replaces it.
     */
    public TTNativeExpressAd expressAd;
    public int randomBound=12333;
    public NativeExpressAdLoader(Context context, AdConfig.AdOptions options) {
        super(context, options);
        this.context = context;
        if (context == null) {
            randomDelay();
        }
    }

    @Override
    public void loadAd(AdRequest adRequest, LoadCallback callback) {
        // The check reads the inherited request field, not the adRequest argument; the argument is
        // only used to build errors.
        if(request.placementId==null
                ||!AdConfigHolder.getInstance().isEnabled()){
            AdError3 adError=new AdError3(adRequest
                    ,AdType.NATIVE_EXPRESS
                    ,AdErrorCode.NOT_AVAILABLE
                    ,StringCipher.decrypt(StringDecryptor.decrypt(""))
            );
            ((InterstitialAdController)callback).onLoadResult(adError);
            return;
        }
        // The ad native is created against the current top activity, while system services and
        // display metrics come from the context given at construction.
        Activity topActivity=AdSdkInit.getTopActivity();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(topActivity);
        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt(""))+topActivity);
        WindowManager wm = (WindowManager) context.getSystemService(StringCipher.decrypt(StringDecryptor.decrypt("")));
        wm.getDefaultDisplay().getWidth();
        float density = context.getResources().getDisplayMetrics().density;

        // Requests exactly one ad with deep links allowed and an accepted express view size of 300
        // by 300.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(request.placementId)
                .setSupportDeepLink(true).setAdCount(1)
                .setExpressViewAcceptedSize(300.0f, 300.0f).build();
        ttAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String s) {
                Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt(""))+code+StringCipher.decrypt(StringDecryptor.decrypt(""))+s);
                AdError3 adError3;
                // E.g. code -8 becomes NO_FILL, -2 NETWORK, 20001 TIMEOUT, 40004 and 40022
                // NOT_AVAILABLE, and any other code UNKNOWN; the numeric code is then kept as a
                // string via setErrorCode.
                switch (code){
                    case -8:
                        adError3=new AdError3(
                                adRequest,
                                AdType.NATIVE_EXPRESS,
                                AdErrorCode.NO_FILL,
                                StringCipher.decrypt(StringDecryptor.decrypt(""))
                        );
                        break;
                    case -2:
                        adError3=new AdError3(
                                adRequest,
                                AdType.NATIVE_EXPRESS,
                                AdErrorCode.NETWORK,
                                StringCipher.decrypt(StringDecryptor.decrypt(""))
                        );
                        break;
                    case 20001:
                        adError3=new AdError3(
                                adRequest,
                                AdType.NATIVE_EXPRESS,
                                AdErrorCode.TIMEOUT,
                                StringCipher.decrypt(StringDecryptor.decrypt(""))
                        );
                        break;
                    case 40004:
                        adError3=new AdError3(
                                adRequest,
                                AdType.NATIVE_EXPRESS,
                                AdErrorCode.NOT_AVAILABLE,
                                StringCipher.decrypt(StringDecryptor.decrypt(""))
                        );
                        break;
                    case 40022:
                        adError3=new AdError3(
                                adRequest,
                                AdType.NATIVE_EXPRESS,
                                AdErrorCode.NOT_AVAILABLE,
                                StringCipher.decrypt(StringDecryptor.decrypt(""))
                        );
                        break;
                    default:
                        adError3=new AdError3(
                                adRequest,
                                AdType.NATIVE_EXPRESS,
                                AdErrorCode.UNKNOWN,
                                StringCipher.decrypt(StringDecryptor.decrypt(""))
                        );
                        break;
                }
                adError3.setErrorCode(String.valueOf(code));
                ((InterstitialAdController)callback).onLoadResult(adError3);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is reported as UNKNOWN instead of being indexed.
                if (ads == null || ads.size() == 0) {
                    ((InterstitialAdController)callback).onLoadResult(new AdError3(adRequest, AdType.NATIVE_EXPRESS, AdErrorCode.UNKNOWN, StringCipher.decrypt(StringDecryptor.decrypt(""))));
                    return;
                }

                // Only the first ad is used; any further ads in the list are ignored.
                expressAd = ads.get(0);
                expressAd.setExpressInteractionListener(new ExpressInteractionHandler(NativeExpressAdLoader.this, callback, expressAd));
                // Only ads with interaction type 4 get a download listener.
                if (expressAd.getInteractionType() == 4) {
                    expressAd.setDownloadListener(new ExpressDownloadListener(NativeExpressAdLoader.this));
                }
                // Rendering is started only after the listeners are attached, so they are in place
                // for its events.
                expressAd.render();
            }
        });
    }
    @Override
    public AdType getAdType() {
        return AdType.NATIVE_EXPRESS;
    }

    /**
     * Returns a value in 111..221 when a draw below randomBound exceeds 10, otherwise in 0..1111;
     * with the default bound 12333, draws 11..12332 take the first branch, about 99.9% of the
     * time.
     */
    public long randomDelay() {
        Random r = new Random();
        if(r.nextInt(randomBound)>10){
            return 111+r.nextInt(111);
        }else {
            return r.nextInt(1112);
        }
    }
}
