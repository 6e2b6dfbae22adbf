package com.lorveno.loader;

import android.content.Context;

import java.util.List;

import mobi.android.nadq.AdNode;

public class CascadeAdDispatcher implements TaskLauncher {
    @Override
    public void dispatch(Context context, AdLoadTask task, List<AdConfig.AdUnit> units, int index, AdError3 error, boolean reset) {

        String adId = task.slotConfig.slotName;
        if(reset){
            cascadeIndex = index;
        }
        AdConfig config = AdConfigManager.getCurrentConfig();
        AdConfig.AdSlot slot = config == null?null:config.findSlot(adId);
        int preCnt = slot == null? 1:slot.preloadNFlow;//默认缓存一个来源
        if(preCnt <= 0){
            preCnt = 1;
        }

        int preIdx = cascadeIndex+preCnt;
        AdNode node = AdCache.getInstance().get(adId,this.cascadeIndex, preIdx);
        if(index >= preIdx){
            return;
        }
        boolean has = AdLoader.tryShowCachedNode(adId, task.listener, task, node);
        if(has){
            return;
        }
        AdLoader.loadNodeAt(context, task, units, index, error, this, reset);

    }

    public int cascadeIndex;
}
