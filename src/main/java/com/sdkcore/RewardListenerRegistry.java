/*
 * Keeps one process-wide map from reward id to a reward page's listener. register stores or
 * replaces the listener for an id, get returns it or null, and remove drops it.
 */
package com.sdkcore;

import android.util.SparseArray;

import com.zendeza.med.internal.reward.urlreward.UrlRewardActivity;

/** The reward pages' listeners, by reward id. */
public class RewardListenerRegistry {
    private static final RewardListenerRegistry INSTANCE = new RewardListenerRegistry();
    private final SparseArray<UrlRewardActivity.RewardListener> listeners = new SparseArray<>();

    public static RewardListenerRegistry getInstance() {
        return INSTANCE;
    }

    public void register(int id, UrlRewardActivity.RewardListener listener) {
        listeners.put(id, listener);
    }

    public UrlRewardActivity.RewardListener get(int id) {
        return listeners.get(id);
    }

    public void remove(int id) {
        listeners.remove(id);
    }
}
