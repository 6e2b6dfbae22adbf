/*
 * Narrows SimpleQueue so poll is marked as able to return null.
 */
package com.lorveno.loader;

import io.reactivex.annotations.Nullable;
import io.reactivex.internal.fuseable.SimpleQueue;

public interface NullableQueue<T> extends SimpleQueue<T> {
    @Override
    @Nullable
    T poll();
}
