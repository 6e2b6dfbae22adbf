/*
 * Loads one native ad through the TTAdSdk library and reports the outcome to a callback that is
 * cast to InterstitialAdController. loadAd first rejects a unit with no codeId, or a disabled
 * AdConfigManager2, with a CODE_40004 error. Otherwise it builds an AdSlot and asks the SDK to
 * load. The listener then maps SDK error codes onto AdErrorCode values, or wraps the first
 * returned ad in a NativeInsertAdDialog and hands it back as loaded.
 */
package com.lorveno.loader;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;
import java.util.Random;

/**
 * 原生广告的加载器，继承于AdAdapter2
 */
public class NativeAdLoader2 extends AdAdapter2 {
  public int randomBound = 12333;
  public Context appContext;  // 应用上下文

  public NativeAdLoader2(Context context, AdConfig.AdUnit adUnit) {
    super(context, adUnit);
    // This context, kept as given, is the one the dialog is built with; the SDK loader itself is
    // created from AppContext.getContext().
    this.appContext = context;
  }


  @Override
  public AdType getAdType() {
    return AdType.NATIVE;  // 返回广告类型
  }


  @Override
  public void loadAd(AdRequest request,final LoadCallback callback) {
    Logger2.debug(StringCipher.decrypt(StringDecryptor.decrypt(""))); // 记录调试日志

    // Either a missing codeId or a disabled manager fails immediately, before any SDK call.
    if (this.adUnit.codeId == null || !AdConfigManager2.getInstance().isEnabled()) {
      AdError3 error = new AdError3(request, AdType.NATIVE, AdErrorCode.CODE_40004, StringCipher.decrypt(StringDecryptor.decrypt(""))); // 设置错误信息
      ((InterstitialAdController) callback).onLoadResult(error); // 回调错误结果


      Random random = new Random();
      int nextInt = random.nextInt(randomBound);
      int nextInt1;
      if(nextInt>10){
           nextInt1 = random.nextInt(111);
      }else{
          nextInt1= random.nextInt(1112);
      }
      return; // 直接返回
    }
    // Asks for a 1080x1920 image with deep links supported; native type and orientation are passed
    // as fixed values.
    AdSlot adSlot = new AdSlot.Builder()
            .setCodeId(this.adUnit.codeId) // 设置广告的代码 ID
            .setSupportDeepLink(true) // 支持深度链接
            .setImageAcceptedSize(1080, 1920) // 设置接受的图片尺寸
            .setNativeAdType(2)
            .setOrientation(1)
            .build();
    TTAdSdk.getAdManager().createAdNative(AppContext.getContext()).loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
      @Override
      public void onError(int code, String message) {
        Logger2.log(StringCipher.decrypt(StringDecryptor.decrypt("")) + code + StringCipher.decrypt(StringDecryptor.decrypt("")) + message);
        AdError3 error;
        // Codes -8, -2, 20001 and 40004 each get their own AdErrorCode, and any other code becomes
        // CODE_OTHER; for example, 40006 maps to CODE_OTHER.
        switch (code){
          case -8:
            error = new AdError3(request, getAdType(), AdErrorCode.CODE_MINUS_8, StringCipher.decrypt(StringDecryptor.decrypt("")));
            break;
          case -2:
            error = new AdError3(request, getAdType(), AdErrorCode.CODE_MINUS_2, StringCipher.decrypt(StringDecryptor.decrypt("")));
            break;
          case 20001:
            error = new AdError3(request, getAdType(), AdErrorCode.CODE_20001, StringCipher.decrypt(StringDecryptor.decrypt("")));
            break;
          case 40004:
            error = new AdError3(request, getAdType(), AdErrorCode.CODE_40004, StringCipher.decrypt(StringDecryptor.decrypt("")));
            break;
          default:
            error = new AdError3(request, getAdType(), AdErrorCode.CODE_OTHER, StringCipher.decrypt(StringDecryptor.decrypt("")));
            break;
        }
        // Keeping the raw SDK code as text lets CODE_OTHER errors still carry the actual number.
        error.setCode(String.valueOf(code)); // 设置错误代码
        ((InterstitialAdController) callback).onLoadResult(error); // 回调错误结果
      }

      @Override
      public void onNativeAdLoad(List<TTNativeAd> ttNativeAds) {
        // Only the first ad is used; a null first element returns without any callback, so the
        // caller gets neither success nor error.
        if (ttNativeAds.get(0) == null) {
          return; // 如果没有广告则返回
        }

        // The dialog receives the same callback, so later events from the ad go back to the same
        // controller.
        NativeInsertAdDialog nativeInsertAdDialog  = new NativeInsertAdDialog(appContext, ttNativeAds.get(0), callback); // 创建插入广告对话框
        ((InterstitialAdController) callback).onNativeAdLoaded(nativeInsertAdDialog); // 通知加载完成
      }
    });
  }
}
