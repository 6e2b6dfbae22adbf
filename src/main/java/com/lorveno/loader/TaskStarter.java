package com.lorveno.loader;

import android.content.Context;

import java.util.List;

/**
 * Task kickstarter
 */
public class TaskStarter implements TaskLauncher {
    @Override
    public void launch(Context context, AdLoadTask task, List<AdConfig.AdUnit> units, int index, AdError3 error, boolean round0) {
        // A cached ad was handled, nothing more to load
        if (AdLoader.tryCachedAdAt(task.slotConfig.adUnitId, task.listener, task, -1)) {
            return;
        }

        AdLoader.loadNodeAt(context, task, units, index, error, null, round0);
    }
}
