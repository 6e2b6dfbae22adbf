/*
 * A precise duration field in which every unit is a fixed number of milliseconds, iUnitMillis.
 * Differences and additions therefore reduce to division and multiplication on millisecond
 * instants.
 */
package com.lorveno.loader;

public class ScaledDurationField extends BaseDurationField {

    public static final long serialVersionUID = -8346152187724495365L;

    public final long iUnitMillis;

    public ScaledDurationField(PeriodType value, long scalar) {
        super(value);
        iUnitMillis = scalar;
    }

    @Override
    public final long getUnitMillis() {
        return iUnitMillis;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object instanceof ScaledDurationField) {
            ScaledDurationField other = (ScaledDurationField) object;
            // Two fields are equal only when both their type and their unit length match.
            return (getType() == other.getType() && iUnitMillis == other.iUnitMillis);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        long scalar = iUnitMillis;
        return (int) (scalar ^ (scalar >>> 32)) + getType().hashCode();
    }

    @Override
    public long getDifferenceAsLong(long minuendInstant, long subtrahendInstant) {
        long difference = SafeMath.subtractExact(minuendInstant, subtrahendInstant);
        // Integer division truncates toward zero. For example, with a 1000 ms unit a 2500 ms
        // difference gives 2, and -2500 gives -2.
        return difference / iUnitMillis;
    }

    @Override
    public long add(long instant, int value) {
        // The int value is widened to long before multiplying. Only the addition goes through
        // SafeMath here, while the long overload also checks the product.
        return SafeMath.addExact(instant, value * iUnitMillis);
    }

    @Override
    public long add(long instant, long value) {
        return SafeMath.addExact(instant, SafeMath.multiplyExact(value, iUnitMillis));
    }

    @Override
    public final boolean isPrecise() {
        return true;
    }

}
