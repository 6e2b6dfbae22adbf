package com.lorveno.loader;

/**
 * 结果回调接口。
 *
 */
public interface ResultCallback {
    /**
     * 回调方法，用于处理结果。
     */
    void onResult(boolean success);
}
