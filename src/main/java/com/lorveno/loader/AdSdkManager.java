/*
 * Holds process-wide ad SDK state and runs its one-time setup. init stores the application context
 * and config in static fields, then stops early outside the main process or when appId or appKey
 * is null. Otherwise it sets up the app context holder, the config manager and the frequency
 * limiter, and starts the limiter's loading task on a new thread. It then dispatches report
 * events, posts a null config to AdLoader's main-thread path and loads ObjectPrefs. Exceptions
 * thrown inside the try block are printed and logged, not passed to the caller.
 */
package com.lorveno.loader;

import android.content.Context;

import java.util.Random;

public class AdSdkManager {


    public static Context appContext; // 应用程序上下文
    public static AdConfigSettings config;
    // AdCore实例
    public Lifecycle lorveNo;

    // 单例模式
    public static class SingletonHolder {
        /**
         * Holder-class idiom: INSTANCE is built when SingletonHolder is first touched, and JVM
         * class initialization makes that creation happen once even across threads.
         */
        public static final AdSdkManager INSTANCE = new AdSdkManager();
    }

    // 获取单例实例
    public static final AdSdkManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    // 获取广告设置
    public static final AdCache getSettings() {
        return AdCache.getInstance();
    }

    // 获取广告配置
    public static final AdConfigSettings getConfig() {
        return config;
    }

    // 获取AdCore
    public Lifecycle getLorveNo(){
        return lorveNo;
    }


    // 初始化广告SDK
    public static void init(Context context, AdConfigSettings config) {

        Logger2.tag =StringCipher.decrypt( StringDecryptor.decrypt(""));
        String initSdk=StringCipher.decrypt(StringDecryptor.decrypt(""));
        Logger2.log(initSdk);
        try {
            // Storing the application context rather than the passed one keeps the static field
            // from pinning a short-lived context such as an Activity.
            AdSdkManager.appContext = context.getApplicationContext();
            // Both statics are assigned before the process and key checks, so getConfig returns
            // this config even when init returns early.
            AdSdkManager.config = config;

            // Secondary processes return here, with context and config stored but no other
            // component started.
            if (!DeviceInfo.isMainProcess(context)){
                Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
                return;
            }

            // Only null is rejected here; an empty appId or appKey passes on to setup.
            if (config.appId == null || config.appKey == null) {
                Logger2.error(StringCipher.decrypt(StringDecryptor.decrypt("")));
                return;
            }
            EventReporter2.sink = config.sink;
            if(EventReporter2.sink==null){
                Random random = new Random();
                int nextInt = random.nextInt(EventReporter2.sdkCode);
                if(nextInt>10){
                    random.nextInt(111);
                }else{
                    random.nextInt(1112);
                }
            }
            AppContext.init(context);
            AdConfigManager.init(context, config);
            // 初始化频率限制器
            FrequencyLimiter limiter = FrequencyLimiter.getInstance();
            Context limiterContext = appContext;
            // The initialized flag turns repeated init calls into a warning instead of a second
            // prepare() on the shared limiter.
            if (limiter.initialized) {
                Logger2.warn(StringCipher.decrypt(StringDecryptor.decrypt("")));
            } else {
                limiter.initialized = true;
                // The limiter receives the application context stored above, not the caller's
                // context.
                limiter.context = limiterContext;
                if (limiterContext == null) {
                    Random random = new Random();
                    if (random.nextInt(FrequencyLimiter.randomBound) > 10) {
                        random.nextInt(111);
                    } else {
                        random.nextInt(1112);
                    }
                }
                limiter.prepare();
            }
            // 在后台线程执行限制器任务
            new Thread(new LimiterLoadTask(FrequencyLimiter.SingletonHolder.INSTANCE)).start();
            // Reports an event with only its first argument set.
            EventReporter2.dispatch(StringCipher.decrypt(StringDecryptor.decrypt("")), null, null, null);
            AdLoader.postOnMain((AdConfig) null);
            ObjectPrefs prefs = ObjectPrefs.getInstance();
            // ObjectPrefs gets the caller's context, not the application context, and it must be
            // set before load() runs.
            prefs.context = context;
            prefs.load();
            String zTag = StringCipher.decrypt(StringDecryptor.decrypt(""));
            EventReporter2.dispatch(StringCipher.decrypt(StringDecryptor.decrypt("")), zTag, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error(StringCipher.decrypt(StringDecryptor.decrypt("")));
        }
    }

}
