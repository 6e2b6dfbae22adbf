package com.lorveno.loader;

import io.reactivex.annotations.Nullable;

public interface NullableQueue<T> extends PollableQueue<T> {
    @Override
    @Nullable
    T poll();
}
