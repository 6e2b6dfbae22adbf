/*
 * Reads the calendar year and month for an instant by passing its milliseconds to the matching
 * field of its chronology.
 */
package com.lorveno.loader;

import org.joda.convert.ToString;

public abstract class AbstractDateTime extends AbstractInstant implements ReadableDateTime {

    @ToString
    @Override
    public String toString() {
        return super.toString();
    }

    public int getYear() {
        return getChronology().year().get(getMillis());
    }

    public int getMonthOfYear() {
        return getChronology().monthOfYear().get(getMillis());
    }
}
