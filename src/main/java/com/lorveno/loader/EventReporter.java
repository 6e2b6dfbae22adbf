package com.lorveno.loader;

import android.util.Pair;

public interface EventReporter {
    /**
     * 上报
     *
     * @param eventId   数据ID
     * @param configMap 参数配置
     */
    void report(String eventId, Pair<String, String>... configMap);
}
