/*
 * Runs each submitted task on the main thread by posting it to a Handler bound to the main Looper.
 */
package com.lorveno.loader;

import android.os.Handler;
import android.os.Looper;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(@NonNull Runnable command) {
        // Queues the task and returns at once; it runs later on the main thread, not inside this
        // call.
        mainHandler.post(command);
    }
}
