package com.lorveno.loader;

import java.util.ArrayList;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectionUtils {
    @NotNull
    public static final CollectionUtils INSTANCE = new CollectionUtils();

    @NotNull
    public final <E> ArrayList<E> newArrayList() {
        return new ArrayList<>();
    }

    public final boolean isMapEmpty(@Nullable Map<?, ?> map) {
        return map == null || map.size() <= 0;
    }
}
