/*
 * Receives results either as a stage, a latency and a list of items, or as a plain success flag.
 */
package com.lorveno.loader;

import java.util.List;

public interface ResultCallback {
    void onResult(int stage, long latency, List<AdItem> items);

    /**
     * 回调方法，用于处理结果。
     */
    void onResult(boolean success);
}
