/*
 * Serializable holder that pairs a list of ads with a timestamp; the fields are public and are
 * also reachable through plain getters and setters.
 */
package com.lorveno.loader;

import java.io.Serializable;
import java.util.List;

/**
 * 广告缓存条目（保存广告列表和时间戳）
 */
public class AdCacheEntry implements Serializable {

    public List<AdItem> ads;
    public long timestamp;

    public List<AdItem> getAds() { return ads; }
    public long getTimestamp() { return timestamp; }
    public void setAds(List<AdItem> ads) { this.ads = ads; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
}
