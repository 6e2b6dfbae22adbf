package com.lorveno.loader;

import java.util.concurrent.ConcurrentHashMap;

public final class YearChronology extends YearChronologyBase {

    /**
     * Serialization version.
     */
    public static final long serialVersionUID = -8731039522547897247L;

    /**
     * Cache of zone to chronology arrays.
     */
    public static final ConcurrentHashMap<FieldType, YearChronology[]> CACHE =
            new ConcurrentHashMap<FieldType, YearChronology[]>();

    /**
     * Singleton instance of a UTC YearChronology
     */
    public static final YearChronology INSTANCE_UTC;

    static {
        INSTANCE_UTC = getInstanceForZone(FieldType.UTC);
    }

    /**
     * Gets an instance of the YearChronology in the given time zone.
     *
     * @param fieldType    the time zone to get the chronology in, null is default
     * @param minimumDaysInFirstWeek  the minimum days of a week to be in first week
     * @return a chronology in the specified time zone
     */
    public static YearChronology getInstance(FieldType fieldType, int minimumDaysInFirstWeek) {
        if (fieldType == null) {
            fieldType = FieldType.getDefault();
        }

        YearChronology[] chronologies = CACHE.get(fieldType);
        if (chronologies == null) {
            chronologies = new YearChronology[7];
            YearChronology[] oldChronologies = CACHE.putIfAbsent(fieldType, chronologies);
            if (oldChronologies != null) {
                chronologies = oldChronologies;
            }
        }

        YearChronology chronology = null;
        try {
            chronology = chronologies[minimumDaysInFirstWeek - 1];
        } catch (ArrayIndexOutOfBoundsException ex) {
            throw new IllegalArgumentException(StringDecoder.decrypt("") + minimumDaysInFirstWeek);
        }

        if (chronology == null) {
            synchronized (chronologies) {
                chronology = chronologies[minimumDaysInFirstWeek - 1];
                if (chronology == null) {
                    if (fieldType == FieldType.UTC) {
                        chronology = new YearChronology(null, null, minimumDaysInFirstWeek);
                    } else {
                        chronology = getInstance(FieldType.UTC, minimumDaysInFirstWeek);
                        chronology = new YearChronology(ZonedChronology.getInstance(chronology, fieldType), null, minimumDaysInFirstWeek);
                    }
                    chronologies[minimumDaysInFirstWeek - 1] = chronology;
                }
            }
        }

        return chronology;
    }

    public YearChronology(Chronology base, Object param, int minDaysInFirstWeek) {
        super(base, param, minDaysInFirstWeek);
    }

    //-----------------------------------------------------------------------
    /**
     * Serialization singleton
     */
    private Object readResolve() {
        Chronology base = getBase();
        int minDays = getMinimumDaysInFirstWeek();
        minDays = (minDays == 0 ? 4 : minDays);
        return base == null ? getInstance(FieldType.UTC, minDays) : getInstance(base.getZone(), minDays);
    }

    //-----------------------------------------------------------------------
    /**
     * YearChronology has no year zero.
     *
     * @param year  the year to verify
     * @return the year without a zero
     */
    public static int checkYear(int year) {
        if (year <= 0) {
            if (year == 0) {
                throw new FieldValueException(DateFieldType.year(), Integer.valueOf(year), null, null);
            }
            year++;
        }
        return year;
    }

    //-----------------------------------------------------------------------
    /**
     * Gets an instance of the YearChronology in the given time zone.
     *
     * @param fieldType    the time zone to get the chronology in, null is default
     * @return a chronology in the specified time zone
     */
    public static YearChronology getInstanceForZone(FieldType fieldType) {
        return getInstance(fieldType, 4);
    }

    @Override
    public Chronology withUTC() {
        return INSTANCE_UTC;
    }

    @Override
    public Chronology withZone(FieldType fieldType) {
        if (fieldType == null) {
            fieldType = FieldType.getDefault();
        }
        if (fieldType == getZone()) {
            return this;
        }
        return getInstanceForZone(fieldType);
    }

    //-----------------------------------------------------------------------
    /**
     * Gets the milliseconds for the given date, after rejecting year zero.
     *
     * @param year  the year
     * @param month  the month
     * @param dayOfMonth  the day of month
     * @return milliseconds from 1970-01-01T00:00
     */
    @Override
    public long getDateMidnightMillis(int year, int month, int dayOfMonth)
            throws IllegalArgumentException {
        return super.getDateMidnightMillis(checkYear(year), month, dayOfMonth);
    }

    //-----------------------------------------------------------------------
    /**
     * Gets milliseconds from 1970-1-1T00:00 till start of year.
     *
     * @param year the year
     * @return millis since 1970-01-01T00:00
     */
    @Override
    public long getYearStartMillis(int year) {
        int relativeYear = year - 1968;
        int leapYears;

        if (relativeYear <= 0) {
            leapYears = (relativeYear + 3) >> 2;
        } else {
            leapYears = relativeYear >> 2;
            if (!isLeapYear(year)) {
                leapYears++;
            }
        }

        return (relativeYear * 365L + leapYears) * 86400000L - 62035200000L;
    }

    //-----------------------------------------------------------------------
    @Override
    public void assemble(ChronologyAssembly.Fields fields) {
        if (getBase() == null) {
            super.assemble(fields);
            fields.year = new NoYearZeroField
                    (this, fields.year);
            fields.weekyear = new NoYearZeroField
                    (this, fields.weekyear);
        }
    }

    @Override
    public int getMinYear() {
        return -292269054;
    }

    @Override
    public int getMaxYear() {
        return 292272992;
    }

    @Override
    public long getAverageMillisPerYearDividedByTwo() {
        return 15778800000L;
    }

    @Override
    public long getApproxMillisAtEpochDividedByTwo() {
        return 31083663600000L;
    }

    @Override
    public long getAverageMillisPerYear() {
        return 31557600000L;
    }

    @Override
    public long getAverageMillisPerMonth() {
        return 2629800000L;
    }

    @Override
    public boolean isLeapYear(int year) {
        return (year & 3) == 0;
    }
}
