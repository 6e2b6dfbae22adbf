/*
 * Loads a splash ad through the com.qq.e SplashAD class and relays its lifecycle to an
 * AdLoadCallback and to EventReporter2. load fails early through onFailed when there is no current
 * AdConfig, when the config lacks a required extra value, or when no current Activity exists.
 * Otherwise it reports the request, builds the SplashAD with a listener, wraps it in a
 * SplashAdWrapper and passes that to the callback's listener, then reports creation. Every path
 * casts the callback to AdLoadCallback, so callers must pass that type. The listener keeps the
 * last tick time and the remaining countdown so it can tell a skip from a normal close.
 */
package com.lorveno.loader;

import android.content.Context;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Random;

/**
 * 开屏广告加载器
 */
public class SplashAdLoader extends BaseAdLoader2 {

    public int sampleSeed = 12333;
    public String posId;

    public SplashAdLoader(Context context, AdConfig.AdOptions options, String posId) {
        super(context, options, posId);
        this.posId = posId;
    }

    @Override
    public void load(final Callback callback, int priority) {
        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
        AdConfig config = AdConfigManager.getCurrentConfig();

        if (config == null) {
            Random random = new Random();

            int maxRange = random.nextInt(sampleSeed);
            int baseSeed = (maxRange > 10) ? 111 : 1112;
            random.nextInt(baseSeed); // 结果未使用
            String message = StringCipher.decrypt(StringDecryptor.decrypt(""));

            ((AdLoadCallback) callback).onFailed(message);
            return;
        }


        // If findExtraValue returns null for this key, the load ends with onFailed.
        if (config.findExtraValue(StringCipher.decrypt(StringDecryptor.decrypt(""))) == null) {
            String message = StringCipher.decrypt(StringDecryptor.decrypt(""));
            ((AdLoadCallback) callback).onFailed(message);
            return;
        }


        // 检查当前上下文
        if (AppContext.getCurrentActivity() == null) {
            String message = StringCipher.decrypt(StringDecryptor.decrypt(""));
            ((AdLoadCallback) callback).onFailed(message);
            return;
        }

        // 创建广告实例
        EventReporter2.reportRequest(posId, AdType.Kind.SPLASH, adUnit.unitId);
        SplashAD splashAD = new SplashAD(AppContext.getCurrentActivity(), adUnit.unitId, new SplashADListener() {
            public long exposureTime = 0;
            @Override
            public void onADDismissed() {
                long now = System.currentTimeMillis();
                // exposureTime is reset on each tick, so now minus exposureTime is the time since
                // the last tick. If the last tick reported 3000 ms left and the dismissal comes
                // 400 ms later, 400 < 3000 counts as a skip. If the countdown had reached 0, the
                // dismissal counts as a close.
                if ((now - exposureTime) < remainingMillis) {
                    ((AdLoadCallback) callback).onSkipped();
                    EventReporter2.reportSkip(posId, AdType.Kind.SPLASH, adUnit.unitId);
                }else{
                    ((AdLoadCallback) callback).onDismissed();
                    EventReporter2.reportClose(posId, AdType.Kind.SPLASH, adUnit.unitId);
                }
            }

            // Stays 0 until the first tick, so a dismissal before any tick takes the close branch.
            public long remainingMillis = 0;
            @Override
            public void onNoAD(AdError adError) {
                ((AdLoadCallback) callback).onFailed(adError.getErrorMsg());
                EventReporter2.reportError(posId, adError.getErrorMsg(),AdType.Kind.SPLASH, adUnit.unitId);
            }

            @Override
            public void onADPresent() {
                // Sets the base time for the skip check until the first onADTick overwrites it.
                exposureTime = System.currentTimeMillis();
                EventReporter2.reportShow(posId, AdType.Kind.SPLASH, adUnit.unitId);
                Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")) + posId);
            }

            @Override
            public void onADClicked() {
                ((AdLoadCallback) callback).onClicked();
                EventReporter2.reportClick(posId, AdType.Kind.SPLASH, adUnit.unitId);
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                exposureTime=System.currentTimeMillis();
                remainingMillis=millisUntilFinished;
                Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")) + millisUntilFinished + StringCipher.decrypt(StringDecryptor.decrypt("")));
            }

            @Override
            public void onADExposure() {
                // 展示事件由 onADPresent 上报
                Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
            }

            @Override
            public void onADLoaded(long expireTimestamp) {

            }
        });


        // 创建适配器并上报
        SplashAdWrapper adapter = new SplashAdWrapper(splashAD, callback, posId, priority);
        ((AdLoadCallback) callback).listener.onLoaded(adapter);

        EventReporter2.reportCreated(posId, AdType.Kind.SPLASH, adUnit.unitId);
    }
}
