/*
 * Holds errors in one atomic reference: addThrowable merges each throwable in through RxJava's
 * ExceptionHelper, and getError takes the combined error and leaves the holder terminated.
 */
package com.lorveno.loader;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicThrowable extends AtomicReference<Throwable> {
    public static final long serialVersionUID = 3949248817947090603L;

    public boolean addThrowable(Throwable t) {
        return ExceptionHelper.addThrowable(this, t);
    }

    public Throwable getError() {
        return ExceptionHelper.terminate(this);
    }
}
