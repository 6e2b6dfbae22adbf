package com.lorveno.loader;

import android.util.SparseIntArray;

/** Stand-in for the ad SDK's frequency cap: each slot may show a few times per run. */
public class AdFrequency {
    public static int limit = 3;
    public static final SparseIntArray shown = new SparseIntArray();

    public static boolean canShow(int slot) {
        int count = shown.get(slot);
        if (count >= limit) return false;
        shown.put(slot, count + 1);
        return true;
    }
}
