/*
 * Mutable date-time whose stored instant may be rounded on every write. setMillis applies the
 * rounding chosen by roundingMode against roundingField before delegating to the base class, so
 * every path that stores millis, including setZone and Property.add, is rounded. Property binds
 * one field to an instance and writes results back into that same instance. It serializes the
 * field by its type, so the field is rebuilt from the instance's chronology when read.
 */
package com.lorveno.loader;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class MutableDateTime extends BaseDateTime implements CompositeListener, Cloneable, Serializable {
    public static final long serialVersionUID = 2852608688135209575L;
    /**
     * 0, or any value outside 1–5, stores instants unchanged; modes 1–5 require roundingField to
     * be set.
     */
    public int roundingMode;
    public DateTimeField roundingField;

    public static final class Property extends AbstractTimeValue {
        public static final long serialVersionUID = -4481126543819298617L;
        public MutableDateTime iInstant;
        public DateTimeField iField;

        public Property(MutableDateTime iInstant, DateTimeField iField) {
            this.iInstant = iInstant;
            this.iField = iField;
        }

        /**
         * Reads in the order writeObject wrote: the instance comes first because its chronology is
         * needed to turn the stored field type back into a field.
         */
        private void readObject(ObjectInputStream oos) throws IOException, ClassNotFoundException {
            this.iInstant = (MutableDateTime) oos.readObject();
            this.iField = ((DateTimeFieldType) oos.readObject()).getField(this.iInstant.getChronology());
        }

        private void writeObject(ObjectOutputStream oos) throws IOException {
            oos.writeObject(this.iInstant);
            oos.writeObject(this.iField.getType());
        }

        @Override
        public Chronology getChronology() {
            return this.iInstant.getChronology();
        }

        @Override
        public DateTimeField getField() {
            return this.iField;
        }

        @Override
        public long getMillis() {
            return this.iInstant.getMillis();
        }

        /**
         * Adds value units of the bound field to the shared instance and returns that same
         * instance, so calls can be chained.
         */
        public MutableDateTime add(int value) {
            this.iInstant.setMillis(getField().add(this.iInstant.getMillis(), value));
            return this.iInstant;
        }
    }

    public MutableDateTime() {
    }

    public void setZone(FieldType fieldType) {
        FieldType newZone = ChronologyFactory.getZone(fieldType);
        FieldType oldZone = ChronologyFactory.getZone(getZone());
        // Both zones are normalised by ChronologyFactory.getZone and compared by identity; when
        // they differ, the millis are converted from the old zone to the new one before the
        // chronology is swapped and the result is stored again.
        if (newZone != oldZone) {
            long millis = oldZone.convert(newZone, getMillis());
            setChronology(getChronology().withZone(newZone));
            setMillis(millis);
        }
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(StringDecryptor.decrypt(""));
        }
    }

    public Property property(DateTimeFieldType fieldType) {
        if (fieldType == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
        DateTimeField field = fieldType.getField(getChronology());
        // A field the chronology does not support is rejected with IllegalArgumentException, as is
        // a null type.
        if (field.isSupported()) {
            return new Property(this, field);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("") + fieldType + StringDecryptor.decrypt(""));
    }

    @Override
    public void setMillis(long instant) {
        long rounded = instant;
        // Applies the configured rounding mode before storing the instant
        switch (this.roundingMode) {
            // E.g. with a field in day units, mode 1 floors 10:30 to that day's midnight and mode
            // 2 raises it to the next midnight, while modes 3–5 differ only on an exact half,
            // where 5 picks the even unit.
            case 1:
                rounded = this.roundingField.roundFloor(instant);
                break;
            case 2:
                rounded = this.roundingField.roundCeiling(instant);
                break;
            case 3:
                rounded = this.roundingField.roundHalfFloor(instant);
                break;
            case 4:
                rounded = this.roundingField.roundHalfCeiling(instant);
                break;
            case 5:
                rounded = this.roundingField.roundHalfEven(instant);
                break;
        }
        super.setMillis(rounded);
    }

    public MutableDateTime(long instant, FieldType fieldType) {
        super(instant, fieldType);
    }

    public MutableDateTime(long instant, Chronology chronology) {
        super(instant, chronology);
    }

    @Override
    public void setChronology(Chronology chronology) {
        super.setChronology(chronology);
    }
}
