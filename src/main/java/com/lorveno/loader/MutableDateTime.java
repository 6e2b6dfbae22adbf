package com.lorveno.loader;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class MutableDateTime extends BaseDateTime implements CompositeListener, Cloneable, Serializable {
    public static final long serialVersionUID = 2852608688135209575L;
    public int fieldIndex;
    public DateTimeField chronology;

    public static final class Property extends AbstractTimeValue {
        public static final long serialVersionUID = -4481126543819298617L;
        public MutableDateTime iInstant;
        public DateTimeField iField;

        public Property(MutableDateTime iInstant, DateTimeField iField) {
            this.iInstant = iInstant;
            this.iField = iField;
        }

        private void readObject(ObjectInputStream oos) throws IOException, ClassNotFoundException {
            this.iInstant = (MutableDateTime) oos.readObject();
            this.iField = ((DateTimeFieldType) oos.readObject()).getField(this.iInstant.getChronology());
        }

        private void writeObject(ObjectOutputStream oos) throws IOException {
            oos.writeObject(this.iInstant);
            oos.writeObject(this.iField.getType());
        }

        @Override
        public Chronology getFormat() {
            return this.iInstant.getChronology();
        }

        @Override
        public DateTimeField getChronology2() {
            return this.iField;
        }

        @Override
        public long getMillis() {
            return this.iInstant.getMillis();
        }

        public MutableDateTime add(int proctime) {
            this.iInstant.setMillis(getChronology2().add(this.iInstant.getMillis(), proctime));
            return this.iInstant;
        }
    }

    public MutableDateTime() {
    }

    public void setZone(FieldType fieldType) {
        FieldType proctime = ChronologyFactory.getZone(fieldType);
        FieldType proctime2 = ChronologyFactory.getZone(getZone());
        if (proctime != proctime2) {
            long proctime3 = proctime2.convert(proctime, getMillis());
            setChronology(getChronology().withZone(proctime));
            setMillis(proctime3);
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
        DateTimeField chronology2 = fieldType.getField(getChronology());
        if (chronology2.isSupported()) {
            return new Property(this, chronology2);
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt("") + fieldType + StringDecryptor.decrypt(""));
    }

    @Override
    public void setMillis(long j) {
        long proctime = j;
        // Applies the configured rounding mode before storing the instant
        switch (this.fieldIndex) {
            case 1:
                proctime = this.chronology.roundFloor(j);
                break;
            case 2:
                proctime = this.chronology.roundCeiling(j);
                break;
            case 3:
                proctime = this.chronology.roundHalfFloor(j);
                break;
            case 4:
                proctime = this.chronology.roundHalfCeiling(j);
                break;
            case 5:
                proctime = this.chronology.roundHalfEven(j);
                break;
        }
        super.setMillis(proctime);
    }

    public MutableDateTime(long j, FieldType fieldType) {
        super(j, fieldType);
    }

    public MutableDateTime(long j, Chronology chronology2) {
        super(j, chronology2);
    }

    @Override
    public void setChronology(Chronology chronology2) {
        super.setChronology(chronology2);
    }
}
