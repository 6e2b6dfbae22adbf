/*
 * Loads the ad SDK app id from an AdConfig and initializes KsAdSDK with it, at most once per
 * successful start. start returns at once when initialized is set. Otherwise it calls checkConfig
 * to fill the shared appId field, falling back to AdConfigManager's current config when given
 * null, and then calls initWithAppId. initWithAppId reports an event, calls initSdk, and sets
 * initialized only if initSdk returns without throwing. getInstance hands out one lazily created
 * shared instance.
 */
package com.lorveno.loader;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

import java.util.Random;

/**
 * 广告SDK 广告初始化类
 *
 */
public  class AdInitializer extends BaseInitializer {
    public String appId; // 广告SDK中对应的应用 appid
    public int randomBound = 12333;
    public boolean initialized = false;

    /**
     * Volatile so that the double-checked locking in getInstance sees a fully constructed instance
     * from any thread.
     */
    public static volatile AdInitializer instance = null;

    public static AdInitializer getInstance()
    {
        if (instance == null)
        {
            synchronized (AdInitializer.class)
            {
                if (instance == null)
                {
                    instance = new AdInitializer();
                }
            }
        }
        return instance;
    }


    /**
     * Returns false and leaves appId null when no config is found or when the config has no extra
     * value for the looked-up key; only the second failure also reports an INIT event.
     */
    public boolean checkConfig(AdConfig config)  {
        if(config == null){
            config = AdConfigManager.getCurrentConfig();
        }
        if (config == null) {
            Logger2.error(StringCipher.decrypt(StringDecryptor.decrypt("")));
            return false;
        }
        appId = config.findExtraValue(StringCipher.decrypt(StringDecryptor.decrypt("")));
        if (appId == null) {
            Logger2.error(StringCipher.decrypt(StringDecryptor.decrypt("")));
            EventReporter2.reportEvent(AdType.INIT.code,StringCipher.decrypt(StringDecryptor.decrypt("")));
            return false;
        }
        return true;

    }

    /**
     * Picks from one of two ranges. When nextInt(randomBound) is above 10 (11 to 12332 of the 0 to
     * 12332 outcomes) the result is 111 to 221; otherwise it is 0 to 1111. Example: if nextInt
     * returns 5, the result is nextInt(1112).
     */
    public long randomDelay()
    {
        Random random = new Random();
        if (random.nextInt(randomBound) > 10)
        {
            return random.nextInt(111)+111;
        }
        else
        {
            return random.nextInt(1112);
        }
    }

    public final void initSdk(String appid)
    {
        KsAdSDK.init(AppContext.getContext().getApplicationContext(), new SdkConfig.Builder()
                .appId(appid)
                .showNotification(true) // 显示下载Notification
                .build());
    }

    public void start(AdConfig config) {
        if (initialized) {
            return;
        }

        Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")));
        if (!checkConfig(config)) {
            Logger2.error(StringCipher.decrypt(StringDecryptor.decrypt("")));
            randomDelay();
            return;
        }
        initWithAppId(appId);

    }

    public void initWithAppId(String appid)
    {
        EventReporter2.reportEvent(StringCipher.decrypt(StringDecryptor.decrypt("")));
        // 初始化SDK
        try {
            initSdk(appid);
            // Set only after initSdk returns, so a thrown exception leaves initialized false and a
            // later start call tries again.
            initialized = true;
            Logger2.debug(StringCipher.decrypt(StringDecryptor.decrypt(""))+appid);
        } catch (Exception e) {
            Logger2.error(StringCipher.decrypt(StringDecryptor.decrypt("")) + e.getMessage());
            e.printStackTrace();
        }
    }


    public boolean isInitialized() {
        return initialized;
    }

}
