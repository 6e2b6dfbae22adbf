package com.lorveno.loader;

import android.support.annotation.NonNull;

import java.util.HashMap;

import mobi.android.nadq.AdNode;

/**
 * 存放广告节点的cache类
 */
public class AdCache {

    public HashMap<String, AdNode[]> nodeCache = new HashMap<>();
    public static volatile AdCache instance;

    public static AdCache getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (AdCache.class) {
            if (instance != null) {
                return instance;
            }
            instance = new AdCache();
            return instance;
        }
    }

    public AdNode getNode(String placementId, int pos) {
        releaseExpired(placementId);
        if (pos == -1) {
            return firstNode(placementId);
        }
        synchronized (AdCache.class) {
            AdNode[] ads = nodeCache.get(placementId);
            if (ads == null || ads.length <= 0) {
                return null;
            }
            if (pos < ads.length) {
                AdNode adNode = ads[pos];
                return adNode;
            }
        }
        return null;
    }

    public final void releaseExpired(String placementId) {
        synchronized (AdCache.class) {
            AdNode[] ads = nodeCache.get(placementId);
            if (ads == null || ads.length <= 0) {
                return;
            }
            for (int i = 0; i < ads.length; i++) {
                AdNode adNode = ads[i];
                if (adNode == null) {
                    continue;
                }
                if (adNode.isExpired()) {
                    ads[i] = null;
                    if (adNode instanceof NativeAdNode) {
                        AdEventTracker.reportNativeNodeExpired(adNode.getPlacementId(), adNode.getSource().sdkCode, adNode.getSourceTag(), String.valueOf(i));
                    }
                    if (adNode instanceof CachedAd) {
                        AdEventTracker.reportCachedNodeExpired(adNode.getPlacementId(), adNode.getSource().sdkCode, adNode.getSourceTag(), String.valueOf(i));
                    }
                }
            }
        }
    }


    /**
     * 从caheNode中找到有效的AdNode
     */
    public AdNode findNode(String placementId, int startPos, int endPos) {
        releaseExpired(placementId);
        if (endPos < 0 || startPos < 0) {
            return null;
        }
        synchronized (AdCache.class) {
            AdNode[] ads = nodeCache.get(placementId);
            if (ads == null || ads.length <= 0) {
                return null;
            }
            if (endPos > ads.length) {
                return null;
            }
            for (int i = startPos; i < endPos; i++) {
                AdNode adNode = ads[i];
                if (adNode != null) {
                    return adNode;
                }
            }
        }
        return null;
    }

    public final AdNode firstNode(String placementId) {
        synchronized (AdCache.class) {
            AdNode[] ads = nodeCache.get(placementId);
            if (ads == null || ads.length <= 0) {
                return null;
            }
            for (AdNode node : ads) {
                if (node != null) {
                    return node;
                }
            }
        }
        return null;
    }

    public void cacheNode(@NonNull AdNode node, int pos) {
        if (pos < 0 || pos > 19) {
            return;
        }
        String placementId = node.getPlacementId();
        synchronized (AdCache.class) {
            AdNode[] cache = nodeCache.get(placementId);
            if (cache == null) {
                cache = new AdNode[20];
                nodeCache.put(placementId, cache);
            }
            if (pos < cache.length) {
                AdEventTracker.reportNodeCached(placementId, node.getSource().sdkCode, node.getSourceTag());
                cache[pos] = node;
            }
        }
    }

    public void putNode(@NonNull AdNode node, int pos) {
        if (pos < 0 || pos > 19) {
            return;
        }
        String placementId = node.getPlacementId();
        synchronized (AdCache.class) {
            AdNode[] cache = nodeCache.get(placementId);
            if (cache == null) {
                cache = new AdNode[20];
                nodeCache.put(placementId, cache);
            }
            if (pos < cache.length) {
                AdEventTracker.reportNodePut(placementId, node.getSource().sdkCode, node.getSourceTag());
                cache[pos] = node;
            }
        }
    }

    public void removeNode(String placementId, @NonNull AdNode node) {
        synchronized (AdCache.class) {
            AdNode[] ads = nodeCache.get(placementId);
            if (ads == null) {
                return;
            }

            for (int i = 0; i < ads.length; i++) {
                AdNode storeNode = ads[i];
                if (storeNode != null && storeNode == node) {
                    ads[i] = null;
                    return;
                }
            }
        }
    }
}
