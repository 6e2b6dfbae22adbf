/*
 * Supplies shared instant behaviour built only on getMillis and getChronology: comparisons,
 * equality, hashing, conversion to other instant types, and printing. Comparisons and ordering
 * look only at milliseconds, while equality and hashing also take the chronology into account.
 */
package com.lorveno.loader;

import org.joda.convert.ToString;

public abstract class AbstractInstant implements ReadableInstant {

    public boolean isBefore(long millisInstant) {
        return getMillis() < millisInstant;
    }

    @Override
    public boolean isBefore(ReadableInstant instant) {
        // The other instant's milliseconds come from ChronologyFactory, then the long overload
        // applies a strict less-than, so an equal instant is not before.
        long instantMillis = ChronologyFactory.getInstantMillis(instant);
        return isBefore(instantMillis);
    }

    public CalendarDate toMutableDateTime() {
        return new CalendarDate(getMillis(), getZone());
    }

    public MutableDateTime toDateTime() {

        return new MutableDateTime(getMillis(), getZone());

    }

    @Override
    public boolean equals(Object basis) {
        if (this == basis) {
            return true;
        }
        if (basis instanceof ReadableInstant == false) {
            return false;
        }
        ReadableInstant otherInstant = (ReadableInstant) basis;
        // Two instants with the same milliseconds but different chronologies are unequal here, yet
        // compareTo returns 0 for them.
        return getMillis() == otherInstant.getMillis() &&
                SafeMath.objectsEqual(getChronology(), otherInstant.getChronology());
    }

    public FieldType getZone() {
        return getChronology().getZone();
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit millisecond value into an int by XORing its high and low halves, then
        // adds the chronology hash, matching the fields equals compares.
        return (int) (getMillis() ^ getMillis() >>> 32)
                + getChronology().hashCode();
    }

    @Override
    public Instant toInstant() {
        return new Instant(getMillis());
    }

    @ToString
    @Override
    public String toString() {
        return DateTimeFormats.dateTime().print(this);
    }

    @Override
    public int compareTo(ReadableInstant instant) {
        if (this == instant) {
            return 0;
        }
        long otherMillis = instant.getMillis();
        long thisMillis = getMillis();
        if (thisMillis == otherMillis) {
            return 0;
        }
        if (thisMillis < otherMillis) {
            return -1;
        } else {
            return 1;
        }
    }
}
