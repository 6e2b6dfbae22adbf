/*
 * Loads a splash-screen ad through KsAdSDK for one slot and forwards each outcome to the caller's
 * callback, cast to SplashAdCallback throughout. loadSplashAd checks the position id and SDK
 * readiness, then passes a scene to the SDK load manager and returns. The SDK listener either
 * reports a failure or wraps the ad's fragment in a FragmentHolder for the caller. Fragment
 * interaction events are mirrored to AdEventTracker and to the callback.
 */
package com.lorveno.loader;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.Locale;
import java.util.Random;

public class KsSplashLoader extends AdNodeLoaderBase {

  /**
   * Set when the SDK delivers an ad, then handed to the caller inside a FragmentHolder.
   */
  public Fragment fragment;
  public int randomBound = 12333;
  public String slotTag;

  public KsSplashLoader(Context context, AdConfig.AdUnit config, String slot) {
    super(context, config, slot);
    slotTag = slot;
  }

  @Override public void loadSplashAd(final Callback callback, int timeout) {
    String errorString;

    // Without a position id nothing can be requested, so the caller gets a failure at once.
    if (listener.posId == null) {
      errorString = StringCipher.decrypt(StringDecryptor.decrypt(""));
      ((SplashAdCallback) callback).notifyAdFailed(errorString);
      Random random = new Random();
      random.nextInt(random.nextInt(randomBound) > 10 ? 111 : 1112);
      return;
    }
    // When the SDK is not ready, initialisation is started with the current config but this
    // request still fails instead of waiting.
    if (!AdInitializer.getInstance().isInitialized()) {
      AdInitializer.getInstance().start(AdConfigManager.getCurrentConfig());
      errorString = StringCipher.decrypt(StringDecryptor.decrypt(""));
      ((SplashAdCallback) callback).notifyAdFailed(errorString);
      return;
    }

    // Any parse error leaves posId at 0, so a non-numeric id such as "abc" and a literal "0" both
    // end in the failure below.
    long posId = 0;
    try {
      posId = Long.parseLong(listener.posId);
    } catch (Exception e) {

    }
    if (posId == 0) {
      errorString = StringCipher.decrypt(StringDecryptor.decrypt(""));
      ((SplashAdCallback) callback).notifyAdFailed(errorString);
      return;
    }

    // Results arrive asynchronously through the listener below; this method returns right after
    // issuing the request.
    KsScene scene = new KsScene.Builder(posId).build();
    KsAdSDK.getLoadManager()
        .loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
          @Override
          public void onError(int code, String msg) {
            // SDK load errors are logged, tracked with their numeric code, and passed on with code
            // and message formatted under Locale.US.
            String message =
                StringCipher.decrypt(StringDecryptor.decrypt("")) + code + StringCipher.decrypt(StringDecryptor.decrypt("")) + msg;
            Logger2.info(message);

            AdEventTracker
                .reportLoadFailed(slotTag, String.valueOf(code), AdType.KS.NAME, listener.posId);

            ((SplashAdCallback) callback).notifyAdFailed(String.format(Locale.US,
                StringCipher.decrypt(StringDecryptor.decrypt("")), code, msg));
          }

          @Override
          public void onRequestResult(int i) {

          }

          @Override public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
            // A success callback can still carry no ad; it is treated as a load failure with a
            // fixed reason instead of an SDK code.
            if (ksSplashScreenAd == null) {

              AdEventTracker.reportLoadFailed(slotTag,
                  StringCipher.decrypt(StringDecryptor.decrypt("")), AdType.KS.NAME,
                  listener.posId);

              Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")));

              String error = StringCipher.decrypt(StringDecryptor.decrypt(""));
              ((SplashAdCallback) callback).notifyAdFailed(error);
              return;
            }

            // The fragment must exist before the holder is built below, because the holder wraps
            // this field.
            fragment =
                ksSplashScreenAd.getFragment(new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                  @Override public void onAdClicked() {
                    AdEventTracker.reportAdClicked(slotTag, AdType.KS.NAME, listener.posId);
                    ((SplashAdCallback) callback).notifyAdClicked();
                  }

                  @Override public void onAdShowStart() {

                    // Showing is only tracked and logged; the callback gets no show event.
                    AdEventTracker.reportAdShown(slotTag, AdType.KS.NAME, listener.posId);
                    Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")));
                  }

                  // A normal end and a skip both close the ad for the caller but are tracked as
                  // different events.
                  @Override public void onAdShowEnd() {
                    AdEventTracker.reportEventSimpleParams(slotTag, AdType.KS.NAME, listener.posId);

                    ((SplashAdCallback) callback).notifyAdClosed();
                  }

                  // Show errors reach the caller as failures but, unlike load errors, are not sent
                  // to AdEventTracker.
                  @Override public void onAdShowError(int code, String msg) {

                    Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")) + code + StringCipher.decrypt(StringDecryptor.decrypt("")) + msg);
                    ((SplashAdCallback) callback).notifyAdFailed(String.format(Locale.US,
                        StringCipher.decrypt(StringDecryptor.decrypt("")), code, msg));
                  }

                  @Override public void onDownloadTipsDialogCancel() {

                  }

                  @Override public void onDownloadTipsDialogDismiss() {

                  }

                  @Override public void onSkippedAd() {
                    AdEventTracker.reportAdSkipped(slotTag, AdType.KS.NAME, listener.posId);

                    ((SplashAdCallback) callback).notifyAdClosed();
                  }

                  @Override public void onDownloadTipsDialogShow() {

                  }
                });

            AdEventTracker.reportAdLoaded(slotTag, AdType.KS.NAME, listener.posId);

            // The loaded event is tracked before the caller's listener receives the holder pairing
            // the fragment with the callback.
            final FragmentHolder holder = new FragmentHolder(fragment, callback);
            ((SplashAdCallback) callback).listener.onLoaded(holder);
          }
        });
  }

}
