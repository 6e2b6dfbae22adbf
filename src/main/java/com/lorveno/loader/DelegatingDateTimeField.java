/*
 * Wraps another date-time field and forwards value lookups, arithmetic, limits, leniency, duration
 * fields and floor rounding to it, while the supertype keeps the field type given at construction.
 * Subclasses can override single methods to change behaviour and reach the wrapped field through
 * getDelegate.
 */
package com.lorveno.loader;

public abstract class DelegatingDateTimeField extends BaseDateTimeField {

    public final DateTimeField delegate;

    /**
     * Rejects a null wrapped field or one that reports itself unsupported by throwing
     * IllegalArgumentException, before any field is assigned.
     */
    public DelegatingDateTimeField(DateTimeField field, DateTimeFieldType type) {
        super(type);
        if (field == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
        if (!field.isSupported()) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
        delegate = field;
    }

    @Override
    public int get(long millis) {
        return delegate.get(millis);
    }

    @Override
    public DurationField getDurationField() {
        return delegate.getDurationField();
    }

    @Override
    public boolean isLenient() {
        return delegate.isLenient();
    }

    @Override
    public int getMaximumValue() {
        return delegate.getMaximumValue();
    }

    @Override
    public long add(long instant, int value) {
        return delegate.add(instant, value);
    }

    @Override
    public int getMinimumValue() {
        return delegate.getMinimumValue();
    }

    public final DateTimeField getDelegate() {
        return delegate;
    }

    @Override
    public DurationField getRangeDurationField() {
        return delegate.getRangeDurationField();
    }
    @Override
    public long roundFloor(long instant) {
        return delegate.roundFloor(instant);
    }
}
