/*
 * Requests one feed ad from the KsAdSDK load manager and hands the callback, cast to
 * NativeAdController, either an AdError or a KsFeedViewAdapter. Before loading it checks, in
 * order, that the ad unit id is set, that the SDK initializer has finished and that the id parses
 * as a nonzero long. A failed check reports PRECONDITION_FAILED and returns without loading. The
 * ad width is taken from the config, the request or the screen, then turned into pixels for the
 * KsScene.
 */
package com.lorveno.loader;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * 信息流广告加载器
 */
public class FeedAdLoader extends BaseAdLoader {

    public int randomBound = 12333;

    public FeedAdLoader(Context context, AdConfig.AdOptions options) {
        super(context, options);
    }

    @Override
    public AdType getAdType() {
        return AdType.FEED;
    }

    @Override
    public void loadAd(final AdRequest request, AdSize adSize, final AdCallback callback) {
        if (adConfig.adUnitId == null) {
            AdError adError = new AdError(request, AdType.FEED, AdErrorCode.PRECONDITION_FAILED,
                    StringCipher.decrypt(EncodedText.decode("")));
            ((NativeAdController) callback).onResponse(adError);
            Random r = new Random();
            r.nextInt(r.nextInt(randomBound) > 10 ? 111 : 1112);
            return;
        }
        if (!AdInitializer.getInstance().isInitialized()) {
            // Initialization is started here but this request still fails; only a later call,
            // after initialization completes, can go on to load.
            AdInitializer.getInstance().start(AdConfigManager.getCurrentConfig());
            AdError adError = new AdError(request, AdType.FEED, AdErrorCode.PRECONDITION_FAILED,
                    StringCipher.decrypt(EncodedText.decode("")));
            NativeAdController controller = ((NativeAdController) callback);
            controller.onResponse(adError);
            return;
        }

        final DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) AppContext.get()
                .getSystemService(StringCipher.decrypt(EncodedText.decode("")));
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidthInPixel = dm.widthPixels;
        int screenWidthInDp = DeviceInfo.pxToDp(getContext(), screenWidthInPixel);
        int confWidth = adConfig.getWidth();
        adConfig.prepare();
        int requestWidth = adSize.width;
        int requestHeight = adSize.height;
        int width;
        // Width in dp: a configured value other than MIN_VALUE or 0 wins, otherwise the requested
        // width, where -1 means the screen width; for example config 0 and request 300 gives 300.
        if (confWidth == Integer.MIN_VALUE || confWidth == 0) {
            if (requestWidth == -1) {
                width = screenWidthInDp;
            } else {
                width = requestWidth;
            }
        } else {
            width = confWidth;
        }
        long positionId = 0;
        try {
            // A non-numeric id leaves positionId at 0, which the next check rejects just like an
            // explicit 0.
            positionId = Long.parseLong(adConfig.adUnitId);
        } catch (Exception ignored) {
        }
        if (positionId == 0) {
            AdError adError = new AdError(request, AdType.FEED, AdErrorCode.PRECONDITION_FAILED,
                    StringCipher.decrypt(EncodedText.decode("")));
            ((NativeAdController) callback).onResponse(adError);
            return;
        }
        // Widths of 0 or 1 mean the full screen width in raw pixels; any other dp width is
        // converted to pixels, so a request of 0 also ends up full width.
        if (width == 0 || width == 1) {
            float density = getContext().getResources().getDisplayMetrics().density;
            width = (int) (getContext().getResources().getDisplayMetrics().widthPixels);
        } else {
            width = DeviceInfo.dpToPx(getContext(), (float) width);
        }

        Logger.log(StringCipher.decrypt(EncodedText.decode("")) + width);

        KsScene scene = new KsScene.Builder(positionId).width(width).build();
        // Results come back only through this listener, either onError or onFeedAdLoad.
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                Logger.log(StringCipher.decrypt(EncodedText.decode("")) + code
                        + StringCipher.decrypt(EncodedText.decode("")) + msg);
                // SDK failures become LOAD_FAILED, with the SDK code and message formatted into
                // the text using the default locale.
                AdError adError = new AdError(request, AdType.FEED, AdErrorCode.LOAD_FAILED,
                        String.format(Locale.getDefault(), StringCipher.decrypt(EncodedText.decode("")), code, msg));
                ((NativeAdController) callback).onResponse(adError);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                Logger.log(StringCipher.decrypt(EncodedText.decode("")));
                // Only the first ad in the list is used; a null or empty list, or a null first
                // entry, is reported as NO_FILL.
                if (list != null && list.size() != 0) {
                    KsFeedAd ksFeedAd = list.get(0);
                    if (ksFeedAd == null) {
                        ((NativeAdController) callback).onResponse(new AdError(request, AdType.FEED, AdErrorCode.NO_FILL,
                                StringCipher.decrypt(EncodedText.decode(""))));
                        return;
                    }
                    // A successful load is delivered as this adapter wrapping the ad, in place of
                    // an error.
                    KsFeedViewAdapter ksFeedViewAdapter = new KsFeedViewAdapter(ksFeedAd, callback);
                    ((NativeAdController) callback).onResponse(ksFeedViewAdapter);
                } else {
                    ((NativeAdController) callback).onResponse(new AdError(request, AdType.FEED, AdErrorCode.NO_FILL,
                            StringCipher.decrypt(EncodedText.decode(""))));
                }
            }
        });
    }
}
