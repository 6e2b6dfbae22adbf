/*
 * Initializes the GDT ad SDK once per process, using an app id read from an ad config. init first
 * runs checkAppConfig, which stores the config's extra value in appId. Only when appId is non-null
 * does init call the SDK's initWith with the application context and then set the SDK channel from
 * getChannelCode. The initialized flag follows the SDK's own initialized state and is read through
 * isInitialized2. getInstance hands out one shared instance, so every caller shares appId and
 * initialized.
 */
package com.lorveno.loader;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.Random;

/**
 * GDT广告SDK的初始化管理类
 */
public class AdManager2 extends BaseManager {

    /**
     * Upper bound passed to Random.nextInt in randomDelay; it must stay positive or nextInt
     * throws.
     */
    public int delayRange = 12333;

    /**
     * 检测广告配置并读取appId
     */
    public boolean checkAppConfig(AdConfig currentConfig) {
        // A null argument is allowed; the current config from AdConfigManager is used in its
        // place.
        if (null == currentConfig) {
            currentConfig = AdConfigManager.getCurrentConfig();
        }
        if (null == currentConfig) {
            Logger2.error(StringCipher.decrypt(StringDecryptor.decrypt("")));
            return false;
        }

        // appId is assigned before the null check, so after a failed check it holds null.
        appId = currentConfig.findExtraValue(StringCipher.decrypt(StringDecryptor.decrypt("")));
        if (null == appId) {
            Logger2.error(StringCipher.decrypt(StringDecryptor.decrypt("")));
            EventReporter2.reportEventWithValue(AdInfo.EventKeys.ERROR, StringCipher.decrypt(StringDecryptor.decrypt("")));
            return false;
        }
        return true;
    }

    /**
     * Written only by init; it stays false if the config check fails or initialization throws
     * before the flag is set.
     */
    public boolean initialized = false;

    /**
     * 根据渠道返回SDK需要的渠道号
     *
     * @return 渠道号
     */
    public final int getChannelCode() {
        // Maps the configured channel name to the SDK's numeric channel code, returning 999 when
        // there is no config, the channel is empty, or no known name matches.
        AdConfigSettings config = AdSdkManager.getConfig();

        if (config == null) {
            return 999;
        }

        String channel = config.channel;

        if (TextUtils.isEmpty(channel)) {
            return 999;
        }

        // 先按哈希值匹配渠道，再映射为渠道号
        int index = -1;
        // The hash selects a candidate and equals confirms it; a different name with a matching
        // hash leaves index at -1 and ends in 999.
        switch (channel.hashCode()) {
            case -1206476313:
                if (channel.equals(StringCipher.decrypt(StringDecryptor.decrypt("")))) {
                    index = 0;
                }
                break;
            case -759499589:
                if (channel.equals(StringCipher.decrypt(StringDecryptor.decrypt("")))) {
                    index = 3;
                }
                break;
            case -676136584:
                if (channel.equals(StringCipher.decrypt(StringDecryptor.decrypt("")))) {
                    index = 5;
                }
                break;
            case 3418016:
                if (channel.equals(StringCipher.decrypt(StringDecryptor.decrypt("")))) {
                    index = 1;
                }
                break;
            case 3620012:
                if (channel.equals(StringCipher.decrypt(StringDecryptor.decrypt("")))) {
                    index = 2;
                }
                break;
            case 93498907:
                if (channel.equals(StringCipher.decrypt(StringDecryptor.decrypt("")))) {
                    index = 6;
                }
                break;
            case 103777484:
                if (channel.equals(StringCipher.decrypt(StringDecryptor.decrypt("")))) {
                    index = 4;
                }
                break;
            default:
                break;
        }

        // The second step turns the index into the SDK code, e.g. index 3 gives 10 and index 6
        // gives 1.
        switch (index) {
            case 0:
                return 8;
            case 1:
                return 6;
            case 2:
                return 7;
            case 3:
                return 10;
            case 4:
                return 13;
            case 5:
                return 9;
            case 6:
                return 1;
            default:
                return 999;
        }
    }

    public void init(AdConfig config) {
        Logger2.info(StringCipher.decrypt(StringDecryptor.decrypt("")));
        // On a failed check the value from randomDelay is discarded and initialized is left
        // unchanged.
        if (!checkAppConfig(config)) {
            Logger2.error(StringCipher.decrypt(StringDecryptor.decrypt("")));
            randomDelay();
            return;
        }

        EventReporter2.reportEvent(StringCipher.decrypt(StringDecryptor.decrypt("")));
        try {
            // When the SDK is already initialized, initWith is skipped and success is recorded
            // directly.
            if (GDTADManager.getInstance().isInitialized()) {
                Logger2.debug(StringCipher.decrypt(StringDecryptor.decrypt("")) + appId);
                initialized = true;
                return;
            }
            Context context = AppContext.getContext();
            // The application context is passed so the SDK is not tied to the lifetime of a
            // shorter-lived context.
            GDTADManager.getInstance().initWith(context.getApplicationContext(), appId);
            GlobalSetting.setChannel(getChannelCode());
            if (GDTADManager.getInstance().isInitialized()) {
                Logger2.debug(StringCipher.decrypt(StringDecryptor.decrypt("")) + appId);
            } else {
                Logger2.debug(StringCipher.decrypt(StringDecryptor.decrypt("")) + appId);
            }
            // The flag is read back from the SDK rather than set to true, so a silent init failure
            // leaves it false.
            initialized = GDTADManager.getInstance().isInitialized();
        } catch (Exception e) {
            Logger2.error(StringCipher.decrypt(StringDecryptor.decrypt("")) + e.getMessage());
            e.printStackTrace();
        }
    }

    public static volatile AdManager2 instance;

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static AdManager2 getInstance() {
        if (instance == null) {
            synchronized (AdManager2.class) {
                if (instance == null) {
                    instance = new AdManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a delay in milliseconds and does not sleep: nextInt(12333) exceeds 10 in 12322 of
     * 12333 cases, giving 111 to 221; otherwise it gives 0 to 1111.
     */
    public long randomDelay() {
        Random random = new Random();
        if (random.nextInt(delayRange) > 10) {
            return 111 + random.nextInt(111);
        }
        return random.nextInt(1112);
    }

    public String appId;

    public boolean isInitialized2() {
        return initialized;
    }
}
