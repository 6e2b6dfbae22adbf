/*
 * Adapts reward video SDK callbacks to an InterstitialAdRequest. Cache completion triggers
 * callback.loadAd, while show, click and reward events are forwarded, and a reward always reports
 * true. videoCached records whether caching finished, so later errors are logged but not sent as
 * load errors.
 */
package com.lorveno.loader;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * 广点通激励视频广告回调
 */
public class RewardVideoAdListener implements RewardVideoADListener {

    public final InterstitialAdRequest callback;
    /**
     * Set once caching completes and never reset in this class.
     */
    public boolean videoCached;

    public RewardVideoAdListener(InterstitialAdRequest callback) {
        this.callback = callback;
        this.videoCached = false;
    }

    // 视频缓存完成（可正式 load 广告）
    @Override
    public void onVideoCached() {
        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
        // The flag is set before loadAd, so an error raised during loading is not reported as a
        // load failure.
        this.videoCached = true;
        callback.loadAd(callback);
    }

    // 广告数据加载成功
    @Override
    public void onADLoad() {
        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
    }

    // 广告展示
    @Override
    public void onADShow() {
        callback.onADShow();
        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
    }

    @Override public void onADExpose() {}
    @Override public void onVideoComplete() {}
    @Override public void onADClose() {}

    // 发放奖励
    @Override
    public void onReward(Map<String, Object> map) {
        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")));
        callback.onRewardResult(true);
    }

    // 广告点击
    @Override
    public void onADClick() {
        callback.onADClick();
    }

    // 广告错误；视频已缓存后的错误不再回调
    @Override
    public void onError(AdError adError) {
        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")) + adError.getErrorCode() + StringCipher.decrypt(StringDecryptor.decrypt("")) + adError.getErrorMsg());
        ErrorLogger.log(StringCipher.decrypt(StringDecryptor.decrypt("")) + adError);
        // Only errors raised before caching fail the load; afterwards they are just logged.
        if (!this.videoCached) {
            callback.onLoadError(adError.getErrorMsg());
        }
    }
}
