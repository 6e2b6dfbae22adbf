package com.lorveno.loader;

public final class WeekyearField extends DateField {
    public final Chronology chronology;

    public WeekyearField(Chronology chronology) {
        super(FieldType.weekyear(), chronology.getWeeksDuration());
        this.chronology = chronology;
    }

    @Override
    public int getWeekOfWeekyear(long instant)
    {
        return chronology.getWeekyear(instant);
    }

    @Override
    public long roundFloor(long instant)
    {
        instant = chronology.getWeekyearField().roundFloor(instant);
        int weekOfYear = chronology.getWeekOfYear(instant);
        if (weekOfYear > 1) {
            // 604800000L: one week in milliseconds
            instant -= ((long) (weekOfYear - 1)) * 604800000L;
        }
        return instant;
    }

    /**
     * Get the difference in weekyears of the two instants. The sign of the
     * result is dependent on which instant is larger.
     *
     * @param minuendInstant the date to subtract from, in milliseconds from 1970-01-01T00:00:00Z
     * @param subtrahendInstant the date to subtract, in milliseconds from 1970-01-01T00:00:00Z
     * @return the difference in weekyears
     */
    @Override
    public long getDifference(long minuendInstant, long subtrahendInstant)
    {
        if (minuendInstant < subtrahendInstant) {
            return -computeDifference(subtrahendInstant, minuendInstant);
        }

        int minuendWeekyear = getWeekOfWeekyear(minuendInstant);
        int subtrahendWeekyear = getWeekOfWeekyear(subtrahendInstant);

        long minuendRem = remainder(minuendInstant);
        long subtrahendRem = remainder(subtrahendInstant);

        // Balance leap weekyear differences on the remainders (31449600000L: 52 weeks).
        if (subtrahendRem >= 31449600000L &&
                chronology.getWeeksInYear(minuendWeekyear) <= 52) {
            subtrahendRem -= 604800000L;
        }
        long difference = minuendWeekyear - subtrahendWeekyear;
        if (minuendRem < subtrahendRem) {
            difference--;
        }
        return difference;
    }

    /**
     * Set the weekyear of an instant.
     *
     * @param instant the instant to update
     * @param weekOfWeekyear the weekyear to set
     * @return the updated instant
     */
    @Override
    public long set(long instant, int weekOfWeekyear)
    {
        SafeMath.checkRange(this, Math.abs(weekOfWeekyear), chronology.getMinWeek(), chronology.getMaxWeek());

        int thisWeekyear = getWeekOfWeekyear(instant);
        if (thisWeekyear == weekOfWeekyear) {
            return instant;
        }

        // Keep the week within what both weekyears hold.
        final int dayOfWeek = chronology.getDayOfWeek(instant);
        int maxWeekyear = chronology.getWeeksInYear(thisWeekyear);
        int maxWeek = chronology.getWeeksInYear(weekOfWeekyear);
        if (maxWeek < maxWeekyear) {
            maxWeekyear = maxWeek;
        }
        int week = chronology.getWeekOfYear(instant);
        if (week <= maxWeekyear) {
            maxWeekyear = week;
        }

        // Set the weekyear.
        instant = chronology.setWeekyear(instant, weekOfWeekyear);

        // Move by a week if the weekyear came out one off.
        int curWeekyear = getWeekOfWeekyear(instant);
        if (curWeekyear < weekOfWeekyear) {
            instant += 604800000L;
        } else if (curWeekyear > weekOfWeekyear) {
            instant -= 604800000L;
        }

        // Move to the kept week.
        instant = instant + (maxWeekyear - chronology.getWeekOfYear(instant))
                * 604800000L;

        // Restore the day of week read at the start.
        instant = chronology.getDayOfWeekField().set(instant, dayOfWeek);
        return instant;
    }

    @Override
    public long add(long instant, int weekyears)
    {

        if (weekyears == 0)
        {
            return instant;
        }

        int wyear = getWeekOfWeekyear(instant);
        int wow = wyear + weekyears;

        return set(instant, wow);
    }

    @Override
    public long addLong(final long instant, final long value)
    {
        return add(instant, SafeMath.toIntExact(value));
    }

    /**
     * Gets the minimum value for the field.
     *
     * @return the minimum value
     */
    @Override
    public int getMinimumValue()
    {
        return chronology.getMinWeek();
    }

    /**
     * Get the maximum value for the field.
     *
     * @return the maximum value
     */
    @Override
    public int getMaximumValue()
    {
        return chronology.getMaxWeek();
    }

    /**
     * Get the range duration field
     *
     * @return the year duration field
     */
    @Override
    public DurationField getRangeDurationField()
    {
        return chronology.getYearsDuration();
    }

    /**
     * Get the leap duration field.
     *
     * @return always null
     */
    @Override
    public DurationField getLeapDurationField()
    {
        return null;
    }

    /**
     *
     * @return always false
     */
    @Override
    public boolean isLenient() {
        return false;
    }

    /**
     * Returns whether the weekyear of the given instant has more than 52 weeks.
     */
    @Override
    public boolean isMaxWeekyear(long instant) {
        final Chronology chronology = this.chronology;
        return (chronology.getWeeksInYear
                (chronology.getWeekyear(instant)) > 52);
    }

    /**
     * Gets the milliseconds from the start of the weekyear.
     *
     * @param instant the epoch time in milliseconds
     * @return the milliseconds since the start of the weekyear
     */
    @Override
    public long remainder(final long instant)
    {
        return instant - roundFloor(instant);
    }
}
