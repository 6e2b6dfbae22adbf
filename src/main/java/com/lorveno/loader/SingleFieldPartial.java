/*
 * Base class for a partial that holds one int for a single field type, with equality, hashing and
 * ordering all based on that value. Subclasses supply the field type and the duration field. Index
 * 0 is the only valid index for getValue and getFieldType. differenceIn computes the difference
 * between two instants that have the same field layout, using a UTC chronology.
 */
package com.lorveno.loader;

import java.io.Serializable;

public abstract class SingleFieldPartial
        implements ReadablePartialValue, Comparable<SingleFieldPartial>, Serializable {

    public static final long serialVersionUID = 9386874258972L;

    public static int differenceIn(ReadableInstant a, ReadableInstant b, ReadablePartialValue type) {

        // Both arguments must be non-null, have the same size and the same field type at each
        // index, and be contiguous; otherwise an IllegalArgumentException is thrown.
        if (a == null || b == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
        if (a.size() != b.size()) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
        for (int i = 0, isize = a.size(); i < isize; i++) {
            if (a.getFieldType(i) != b.getFieldType(i)) {
                throw new IllegalArgumentException(StringDecryptor.decrypt(""));
            }
        }
        if (ChronologyFactory.isContiguous(a) == false) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
        // Both instants are resolved against the same base in UTC, so zone offsets cannot change
        // the result. Element 0 of the returned array is the answer.
        Chronology chrono = ChronologyFactory.getChronology(a.getChronology()).withUtc();
        // 63072000000L is 730 days in milliseconds
        return (chrono.get(type, chrono.getMillis(a, 63072000000L),
                               chrono.getMillis(b, 63072000000L)))[0];
    }

    public volatile int value;

    public SingleFieldPartial(int value) {
        super();
        this.value = value;
    }

    @Override
    public boolean equals(Object partial) {
        if (this == partial) {
            return true;
        }
        if (partial instanceof ReadablePartialValue == false) {
            return false;
        }
        ReadablePartialValue other = (ReadablePartialValue) partial;
        // Duration fields are compared by reference, so two partials match only if they share the
        // same field instance and the same value.
        if (other.getDurationField() == this.getDurationField()) {
            return (other.getValue(0) == getStoredValue());
        }
        return false;
    }

    @Override
    public int getValue(int index) {
        if (index == 0) {
            return getStoredValue();
        }
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    @Override
    public int hashCode() {
        // For example, a stored value of 3 gives (459 + 3) * 27 = 12474, plus the field type's
        // hash.
        return (459 + getStoredValue()) * 27 + getFieldType().hashCode();
    }

    public int getStoredValue() {
        return value;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public PeriodType getFieldType(int index) {
        if (index == 0) {
            return getFieldType();
        } else {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
    }

    public abstract PeriodType getFieldType();

    @Override
    public abstract DurationFieldType getDurationField();

    @Override
    public int compareTo(SingleFieldPartial partial) {
        // Only partials of exactly the same class can be compared. A subclass or sibling throws
        // ClassCastException, which the Comparable contract allows.
        if (partial.getClass() != getClass()) {
            throw new ClassCastException(getClass() + StringDecryptor.decrypt("") + partial.getClass());
        }
        int otherValue = partial.getStoredValue();
        int thisValue = getStoredValue();
        if (thisValue > otherValue) {
            return 1;
        } else if (thisValue < otherValue) {
            return -1;
        }
        return 0;
    }

}
