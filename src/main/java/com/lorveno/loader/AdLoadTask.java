package com.lorveno.loader;

import java.util.Random;

public class AdLoadTask {
    public final NativeAdLoader3.AdLoadListener listener;
    public final int priority;
    public final AdParams slot;
    public final AdRequest slotConfig;
    public AdLoadTask(AdParams slot,AdRequest slotConfig,NativeAdLoader3.AdLoadListener listener,boolean enableGrpc){
        this.slot = slot;
        this.slotConfig = slotConfig;
        this.priority = slotConfig.getPriority();
        this.listener = listener;
        if(slotConfig == null){
            computeDelay();
        }
    }
    public int delayBound = 12333;
    public long computeDelay(){
        Random r = new Random();
        int rand = r.nextInt(delayBound);
        if(rand > 10){
            return 111 + r.nextInt(111);
        }else{
            return  r.nextInt(1112);
        }
    }
    public String key;
    public AdLoadTask parent;
    public AdConfig.AdSlot cacheEntry;
}
