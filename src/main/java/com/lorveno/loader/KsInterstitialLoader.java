/*
 * Asks the KsAdSDK for one interstitial ad for the configured ad unit and reports the outcome
 * through callback, which is cast to InterstitialAdController. Before any request it runs three
 * checks, and each failure reports an AdError3 with LOAD_ERROR: a missing unit id, an
 * AdInitializer that is not initialized, or an id that does not parse to a nonzero long. Otherwise
 * the SDK request runs through a listener. An SDK error or an empty list gives AD_ERROR, while a
 * non-null first ad gets a KsInteractionListener and is wrapped in a KsInterstitialResult.
 */
package com.lorveno.loader;

import android.content.Context;
import android.support.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.List;
import java.util.Random;

public class KsInterstitialLoader extends AdAdapter2 {

    public int fallbackCode =12333;
    public KsInterstitialLoader(Context context, AdUnitConfig.AdUnit adUnit) {
        super(context, adUnit);
    }

    @Override
    public void loadInterstitial(final AdRequest request, final LoadCallback callback) {
        if (this.adUnit.adUnitId  == null) {
            AdError3 error = new AdError3(request, AdType.KS_INTERSTITIAL, AdErrorCode.LOAD_ERROR, LegacyStringDecryptor.decrypt(StringDecryptor.decrypt("")));
            ((InterstitialAdController) callback).onLoadResult(error);
            Random r =new Random();
            int sc  =r.nextInt(fallbackCode );
            int subSceneCase = sc > 10 ? 111 : 1112;
            r.nextInt(subSceneCase);
            return ;
        }

        // When the SDK is not ready, startup begins with the current config but this request still
        // fails at once, so the caller has to ask again later.
        if (!AdInitializer.getInstance().isInitialized()) {
            AdInitializer.getInstance().start(AdConfigManager.getCurrentConfig());
            AdError3 error = new AdError3(request, AdType.KS_INTERSTITIAL, AdErrorCode.LOAD_ERROR, LegacyStringDecryptor.decrypt(StringDecryptor.decrypt("")));
            ((InterstitialAdController) callback).onLoadResult(error);
            return;
        }
        // posId stays 0 when parsing throws on text that is not numeric or is out of range, so the
        // check below catches both bad text and a literal id of 0.
        long posId = 0;
        try {
            posId = Long.parseLong(this.adUnit.adUnitId);
        } catch (Exception e) {
        }
        if (posId == 0) {
            AdError3 error = new AdError3(request, AdType.KS_INTERSTITIAL, AdErrorCode.LOAD_ERROR, LegacyStringDecryptor.decrypt(StringDecryptor.decrypt("")));
            ((InterstitialAdController) callback).onLoadResult(error);
            return;
        }
        Logger2.log(LegacyStringDecryptor.decrypt(StringDecryptor.decrypt("")) + posId);
        final KsScene scene = new KsScene.Builder(posId).build();
        // The outcome comes back through this listener instead of being returned, and each of its
        // paths calls onLoadResult once.
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                Logger2.log(LegacyStringDecryptor.decrypt(StringDecryptor.decrypt("")) + code + LegacyStringDecryptor.decrypt(StringDecryptor.decrypt("")) + msg);
                AdError3 error = new AdError3(request, AdType.KS_INTERSTITIAL, AdErrorCode.AD_ERROR, LegacyStringDecryptor.decrypt(StringDecryptor.decrypt("")) + msg);
                ((InterstitialAdController) callback).onLoadResult(error);
            }

            @Override
            public void onRequestResult(int adNumber) {
                // Only logs; the ads themselves come through onInterstitialAdLoad.
                Logger2.log(LegacyStringDecryptor.decrypt(StringDecryptor.decrypt("")));
            }


            @Override
            public void onInterstitialAdLoad(@Nullable final List<KsInterstitialAd> adList) {
                // A null list, an empty list and a null first element are all treated as no ad.
                if (null == adList || adList.size() == 0 || adList.get(0) == null) {
                    Logger2.log(LegacyStringDecryptor.decrypt(StringDecryptor.decrypt("")) + AdErrorCode.AD_ERROR + LegacyStringDecryptor.decrypt(StringDecryptor.decrypt("")));
                    AdError3 error = new AdError3(request, AdType.KS_INTERSTITIAL, AdErrorCode.AD_ERROR, LegacyStringDecryptor.decrypt(StringDecryptor.decrypt("")));
                    ((InterstitialAdController) callback).onLoadResult(error);
                    return;
                }
                Logger2.log(LegacyStringDecryptor.decrypt(StringDecryptor.decrypt("")));
                // Only the first ad is used; any other ads in the list are ignored.
                final KsInterstitialAd ksInterstitialAd = adList.get(0);

                // The interaction listener is attached before the result is handed out, so this
                // loader and callback receive the ad's interaction events from the start.
                ksInterstitialAd.setAdInteractionListener(new KsInteractionListener(KsInterstitialLoader.this, callback));

                ((InterstitialAdController)callback).onLoadResult(new KsInterstitialResult(ksInterstitialAd));
            }
        });
    }

    @Override
    public AdType getAdType() {
        return AdType.KS_INTERSTITIAL;
    }

}
