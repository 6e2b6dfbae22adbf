/*
 * Abstract base for ad tasks that only passes the placement ID on to BaseRecord.
 */
package com.lorveno.loader;

/**
 * 广告任务基类
 */
public abstract class AbstractAdTask extends BaseRecord {

    public AbstractAdTask(String placementId) {
        super(placementId);
    }
}
