/*
 * A Number that keeps the exact decimal text it was built from; each numeric conversion parses
 * that text when called, and serialization writes a BigDecimal in its place.
 */
package com.lorveno.loader;

import java.io.ObjectStreamException;
import java.math.BigDecimal;

public final class DecimalString extends Number {

  public final String value;

  public DecimalString(String value) {
    this.value = value;
  }

  /**
   * Java serialization writes the BigDecimal returned here instead of this object, so a reader
   * gets back a BigDecimal rather than a DecimalString.
   */
  private Object writeReplace() throws ObjectStreamException {
    return new BigDecimal(value);
  }

  @Override
  public double doubleValue() {
    // Text with no numeric form makes this throw NumberFormatException.
    return Double.parseDouble(value);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DecimalString)) {
      return false;
    }

    DecimalString that = (DecimalString) o;
    // Equality and hashCode both use only the text, so "1.0" and "1" are unequal.
    return this.value == that.value || this.value.equals(that.value);
  }

  @Override
  public float floatValue() {
    return Float.parseFloat(value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public int intValue() {
    try {
      return Integer.parseInt(value);
    } catch (NumberFormatException e1) {
      try {
        // Fall back to decoding as a long and truncating it to an int.
        long longValue = Long.parseLong(value);
        // Values too wide for an int wrap around: "3000000000" becomes -1294967296.
        return (int) longValue;
      } catch (NumberFormatException e2) {
        // Parse leniently as a decimal, e.g. turning 9.8 into 9.
        return new BigDecimal(value).intValue();
      }
    }
  }

  @Override
  public long longValue() {
    try {
      return Long.parseLong(value);
    } catch (NumberFormatException e) {
      // Parse leniently as a decimal.
      return new BigDecimal(value).longValue();
    }
  }

  @Override
  public String toString() {
    return value;
  }
}
