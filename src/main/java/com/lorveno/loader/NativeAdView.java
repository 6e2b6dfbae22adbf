/*
 * Contract for a view that shows native ads. Callers pass it ad data, items, messages or an error
 * code, and tell it to show loading, show or clear ads, or dismiss.
 */
package com.lorveno.loader;

import android.content.Context;

import java.util.ArrayList;

public interface NativeAdView extends AdViewBase {
    void setErrorCode(int errorCode);
    // 设置广告数据
    void setAdData(AdData data);
    // 设置提示信息
    void setMessage(String message);
    void setItems(ArrayList<AdItemInfo> items);
    // 显示物料
    void showItems(ArrayList<AdData> extra, ArrayList<AdData> addit);
    // 关闭广告
    void dismiss();
    // 上下文
    Context getContext();
    // 显示提示加载中
    void showLoading();
    // 显示广告
    void showAd(AdData data);
    // 清空信息
    void clearAds();
}
