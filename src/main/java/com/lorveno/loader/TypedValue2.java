package com.lorveno.loader;

/** An EventBus event: a type code with an optional value. */
public class TypedValue2<T> {
    private final int type;
    private final T value;

    public TypedValue2(int type) {
        this(type, null);
    }

    public TypedValue2(int type, T value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public T getValue() {
        return value;
    }
}
