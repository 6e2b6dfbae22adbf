/*
 * Defines a fixed zone whose offset is always zero, shared through one INSTANCE. Every offset
 * query returns 0, and both transition methods return the given instant unchanged, so no
 * transition ever occurs. isFixed reports true.
 */
package com.lorveno.loader;

public final class UtcZone extends FieldType {
    public static final long serialVersionUID = -3513011772763289092L;

    public final static FieldType INSTANCE = new UtcZone();

    public UtcZone() {
        super(StringDecryptor.decrypt("PDgv"));
    }

    @Override
    public boolean equals(Object obj) {
        // All UtcZone instances are the same.
        return obj instanceof UtcZone;
    }

    @Override
    public int hashCode() {
        // Hashing the name keeps hashCode consistent with equals, since every instance is built
        // with the same name string.
        return getName().hashCode();
    }

    @Override
    public String getNameKey(long instant) {
        return StringDecryptor.decrypt("PDgv");
    }

    @Override
    public int getOffset(long instant) {
        return 0;
    }

    @Override
    public int getStandardOffset(long instant) {
        return 0;
    }

    @Override
    public int getOffsetFromLocal(long instantLocal) {
        return 0;
    }

    @Override
    public boolean isFixed() {
        return true;
    }

    @Override
    public long nextTransition(long instant) {
        return instant;
    }

    @Override
    public long previousTransition(long instant) {
        return instant;
    }

}
