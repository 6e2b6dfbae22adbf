/*
 * Converts a java.util.Calendar into millisecond instants and chronologies. getInstantMillis reads
 * the calendar's time directly. The Chronology overload returns any chronology the caller
 * supplies; otherwise it maps the calendar's time zone to a FieldType and delegates to the
 * FieldType overload. That overload picks the chronology from the calendar's class and its
 * Gregorian cutover. INSTANCE is the shared instance.
 */
package com.lorveno.loader;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarConverter extends BaseConverter
    implements Marker2, DateTimeProvider
{

    /** Singleton instance. */
	public static final CalendarConverter INSTANCE = new CalendarConverter();

    @Override
    public long getInstantMillis(Object object, Chronology chrono) {
        Calendar calendar = (Calendar) object;
        return calendar.getTime().getTime();
    }

    public Chronology getChronology(Object object, FieldType zone) {
        // The class-name suffix check runs before the GregorianCalendar test, so a calendar class
        // with a matching name gets the Buddhist chronology even if it is also a
        // GregorianCalendar.
        if (object.getClass().getName().endsWith(StringDecryptor.decrypt(""))) {
            return BuddhistChronology.getInstanceForZone(zone);
        } else if (object instanceof GregorianCalendar) {
            GregorianCalendar gc = (GregorianCalendar) object;
            long cutover = gc.getGregorianChange().getTime();
            // A cutover at Long.MIN_VALUE means pure Gregorian rules, and Long.MAX_VALUE selects
            // YearChronology. Any other cutover builds a GJ chronology that switches at that
            // instant.
            if (cutover == Long.MIN_VALUE) {
                return GregorianChronology.getInstanceForZone(zone);
            } else if (cutover == Long.MAX_VALUE) {
                return YearChronology.getInstanceForZone(zone);
            } else {
                return GJChronology.getInstance(zone, cutover, 4);
            }
        }
        return ISOChronology.getInstanceForZone(zone);
    }

    @Override
    public Chronology getChronology(Object object, Chronology chrono) {
        if (chrono != null) {
            return chrono;
        }
        Calendar calendar = (Calendar) object;
        FieldType zone;
        try {
            // A zone that FieldType cannot map throws IllegalArgumentException. The default zone
            // is then used instead of failing the conversion.
            zone = FieldType.forTimeZone(calendar.getTimeZone());
        } catch (IllegalArgumentException ex) {
            zone = FieldType.getDefault();
        }
        return getChronology(calendar, zone);
    }

    @Override
    public Class<?> getSupportedType() {
        return Calendar.class;
    }

}
