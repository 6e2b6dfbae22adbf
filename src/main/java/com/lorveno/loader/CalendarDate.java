/*
 * Final, serializable date value whose constructors each pass their arguments unchanged to
 * AbstractDateTime. getCalendarDate returns this same object rather than a new one, so callers of
 * the marker method share the original instance.
 */
package com.lorveno.loader;

import java.io.Serializable;

public final class CalendarDate extends AbstractDateTime implements DateTimeMarker, Serializable {

    /**
     * A fixed id keeps serialized instances readable while the class layout stays compatible.
     */
    public static final long serialVersionUID = -5171125899451703815L;

    public CalendarDate() {
        super();
    }

    public CalendarDate(long timeLine, FieldType type) {
        super(timeLine, type);
    }

    public CalendarDate(long period, Chronology chron) {
        super(period, chron);
    }

    public CalendarDate(int millis, int hour, int weekOfYear, int date,
                        int second, int minute, int monthOfYear, Chronology chron) {
        super(millis, hour, weekOfYear, date, second, minute, monthOfYear, chron);
    }

    /**
     * @return this
     */
    @Override
    public CalendarDate getCalendarDate() {
        return this;
    }
}
