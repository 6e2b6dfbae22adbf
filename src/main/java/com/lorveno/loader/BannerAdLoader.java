/*
 * Requests a banner ad from the TTAdSdk ad manager and hands the outcome to the callback, which
 * every path casts to NativeAdController. loadAd first rejects a missing unit id or a disabled
 * config with an INVALID_REQUEST error. Otherwise it reports the request, builds an AdSlot sized
 * from the unit's configured width and height, and loads asynchronously. The listener either turns
 * SDK error codes into AdError3 values or wraps the returned banner view in a centered
 * RelativeLayout inside an AdBannerWrapper. It then forwards click and show events as click and
 * impression reports.
 */
package com.lorveno.loader;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTBannerAd;

import java.util.Random;

public class BannerAdLoader extends BaseAdLoader {
    public int randomLimit = 12333;

    public BannerAdLoader(Context context, AdConfig.AdOptions adUnit) {
        super(context, adUnit);
    }

    @Override
    public AdType getAdType() {
        return AdType.BANNER;
    }

    @Override
    public void loadAd(final AdRequest request, AdTemplate template, final AdCallback adCallback) {
        // An unset unit id or a disabled global config ends the load at once with an error
        // response, and no request is reported.
        if (this.adUnit.adUnitId == null || !AdConfigManager2.getConfig().isEnabled()) {
            ((NativeAdController) adCallback).onResponse(new AdError3(request, AdType.BANNER, AdErrorCode.INVALID_REQUEST, StringCipher.decrypt(StringDecryptor.decrypt(""))));
            Random rnd = new Random();
            rnd.nextInt(rnd.nextInt(randomLimit) > 10 ? 111 : 1112);
            return;
        }

        ((NativeAdController) adCallback).reportRequest();

        // The screen metrics read here are used only for logging and for filling in a missing
        // width.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) AppContext.getContext().getSystemService(StringCipher.decrypt(StringDecryptor.decrypt("")))).getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        // parseWidth and parseHeight use Integer.MIN_VALUE to mean no configured size, and the
        // checks below test for exactly that value.
        int height = adUnit.parseHeight();
        int width = adUnit.parseWidth();
        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")) + width + StringCipher.decrypt(StringDecryptor.decrypt("")) + height);
        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")) + screenWidth + StringCipher.decrypt(StringDecryptor.decrypt("")) + screenHeight);

        // A missing or zero width falls back to the full screen width in pixels, converted to dp
        // by DeviceInfo.pxToDp.
        if (width == Integer.MIN_VALUE || width == 0) {
            width = DeviceInfo.pxToDp(getContext(), screenWidth);
        }

        // An unset height is passed to the express size as 0, while width was already replaced
        // above if it was unset or zero; the image size is fixed at 640 by 100.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adUnit.adUnitId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(
                        width,
                        height == Integer.MIN_VALUE ? 0 : height
                )
                .setImageAcceptedSize(640, 100)
                .build();

        // The SDK delivers its result later, through one of the two listener methods below, after
        // loadAd has returned.
        TTAdSdk.getAdManager().createAdNative(AppContext.getContext()).loadBannerAd(adSlot, new TTAdNative.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")) + code + StringCipher.decrypt(StringDecryptor.decrypt("")) + message);
                AdError3 adError;
                // SDK codes map to error kinds as follows: -8 gives NO_FILL, -2 gives
                // NETWORK_ERROR, 20001 gives TIMEOUT and 40004 gives INVALID_REQUEST; any other
                // code gives UNKNOWN.
                switch (code) {
                    case -8:
                        adError = new AdError3(request, getAdType(), AdErrorCode.NO_FILL, StringCipher.decrypt(StringDecryptor.decrypt("")));

                        break;
                    case -2:
                        adError = new AdError3(request, getAdType(), AdErrorCode.NETWORK_ERROR, StringCipher.decrypt(StringDecryptor.decrypt("")));
                        break;
                    case 20001:
                        adError = new AdError3(request, getAdType(), AdErrorCode.TIMEOUT, StringCipher.decrypt(StringDecryptor.decrypt("")));
                        break;
                    case 40004:
                        adError = new AdError3(request, getAdType(), AdErrorCode.INVALID_REQUEST, StringCipher.decrypt(StringDecryptor.decrypt("")));
                        break;
                    default:
                        adError = new AdError3(request, getAdType(), AdErrorCode.UNKNOWN, StringCipher.decrypt(StringDecryptor.decrypt("")));
                        break;
                }
                // The raw SDK code is kept on the error as a string, whichever kind was chosen.
                adError.setCode(String.valueOf(code));
                ((NativeAdController) adCallback).onResponse(adError);
            }

            @Override
            public void onBannerAdLoad(TTBannerAd ad) {
                Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
                // A null ad or a null banner view is reported as an UNKNOWN error instead of being
                // passed on.
                if (ad == null) {
                    ((NativeAdController) adCallback).onResponse(new AdError3(request, getAdType(), AdErrorCode.UNKNOWN, StringCipher.decrypt(StringDecryptor.decrypt(""))));
                    return;
                }
                final View bannerView = ad.getBannerView();
                if (bannerView == null) {
                    ((NativeAdController) adCallback).onResponse(new AdError3(request, getAdType(), AdErrorCode.UNKNOWN, StringCipher.decrypt(StringDecryptor.decrypt(""))));
                    return;
                }
                //设置轮播的时间间隔
                ad.setSlideIntervalTime(60 * 1000);
                // These listeners keep reporting clicks and impressions to the controller after
                // the response has already been delivered.
                ad.setBannerInteractionListener(new TTBannerAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
                        ((NativeAdController) adCallback).reportClick();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
                        ((NativeAdController) adCallback).reportImpression();
                    }
                });

                int width = adUnit.parseWidth();
                int height = adUnit.parseHeight();

                // Sizes are now needed in pixels for layout: an unset dimension becomes
                // MATCH_PARENT, and any other dp value is converted through DeviceInfo.dpToPx.
                width = width == Integer.MIN_VALUE ? RelativeLayout.LayoutParams.MATCH_PARENT : DeviceInfo.dpToPx(context, (float) width);
                height = height == Integer.MIN_VALUE ? RelativeLayout.LayoutParams.MATCH_PARENT : DeviceInfo.dpToPx(context, (float) height);
                DisplayMetrics dm = new DisplayMetrics();
                ((WindowManager) AppContext.getContext().getSystemService(StringCipher.decrypt(StringDecryptor.decrypt("")))).getDefaultDisplay().getMetrics(dm);
                int screenWidth = dm.widthPixels;
                int screenHeight = dm.heightPixels;

                // screenLarger holds the smaller screen side and bannerHeight is two thirds of it;
                // for example, a 1080x2340 screen gives 1080 and 720.
                int screenLarger = Math.min(screenWidth, screenHeight);
                int bannerHeight = screenLarger * 2 / 3;
                Context context = BannerAdLoader.this.context;
                RelativeLayout layout = new RelativeLayout(context);

                layout.setLayoutParams(new RelativeLayout.LayoutParams(width, height));


                // MATCH_PARENT is negative, so an unset or non-positive dimension sizes the banner
                // view from the screen fallbacks while the outer layout still matches its parent.
                // For example, an unset width on a 1080x2340 screen makes the view 1080 px wide.
                int usedMeasuredWidth = width <= 0 ? screenLarger : width;
                int usedMeasuredHeight = height <= 0 ? bannerHeight : height;
                RelativeLayout.LayoutParams adLayoutParams =
                        new RelativeLayout.LayoutParams(usedMeasuredWidth,
                                usedMeasuredHeight);
                // Centering keeps the banner in the middle of the wrapper when the view and the
                // wrapper differ in size.
                adLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                bannerView.setLayoutParams(adLayoutParams);
                layout.addView(bannerView);

                ((NativeAdController) adCallback).onResponse(new AdBannerWrapper(layout));
            }
        });
    }


}
