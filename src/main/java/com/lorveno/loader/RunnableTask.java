/*
 * Wraps a Runnable in ResultHolder and runs it on the calling thread when dispatched; toString
 * combines the status and the wrapped value.
 */
package com.lorveno.loader;

import io.reactivex.annotations.NonNull;

/**
 * Runnable 包装
 */
public final class RunnableTask extends ResultHolder<Runnable> {

    public static final long serialVersionUID = -8219729196779211169L;

    // 直接在当前线程运行所包装的 Runnable
    @Override
    public void dispatch(@NonNull Runnable runnable) {
        // No thread switch happens: the runnable runs synchronously inside dispatch.
        runnable.run();
    }

    public RunnableTask(Runnable runnable) {
        super(runnable);
    }

    @Override
    public String toString() {
        return StringDecryptor.decrypt("") + getStatus() + StringDecryptor.decrypt("")
                + String.valueOf(get()) + StringDecryptor.decrypt("");
    }
}
