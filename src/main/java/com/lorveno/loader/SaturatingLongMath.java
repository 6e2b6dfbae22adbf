package com.lorveno.loader;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Saturating arithmetic on {@link AtomicLong} values.
 */
public final class SaturatingLongMath {

  /**
   * Gets and then adds delta; the stored sum is capped at Long.MAX_VALUE.
   * 
   * @param target A field or variable of AtomicLong which is modified.
   * @param delta A value to be added.
   * @return Initial value.
   */
  public static long getAndAddSaturated(AtomicLong target, long delta) {
    while (true) {
      final long expected = target.get();
      if (expected == Long.MAX_VALUE) {
        return Long.MAX_VALUE;
      }

      final long newValue = saturatedAdd(expected, delta);
      if (target.compareAndSet(expected, newValue)) {
        return expected;
      }
    }
  }

  

  /**
   * Returns the sum of a and b, unless it might overflow, in which case {@code Long.MAX_VALUE} is returned.
   */
  public static long saturatedAdd(long a, long b) {
    final long result = a + b;
    if (result < 0) {
      return Long.MAX_VALUE;
    }

    return result;
  }


  /**
   * Subtracts delta. If that result is smaller than zero, it is reported and zeroed out.
   * 
   * @param target A field or variable of AtomicLong which is modified.
   * @param delta A value to subtract.
   * @return The new value, or Long.MAX_VALUE if the target already held it.
   */
  public static long getAndSubtractFloored(AtomicLong target, long delta) {
    while (true) {
      final long expected = target.get();
      if (expected == Long.MAX_VALUE) {
        return Long.MAX_VALUE;
      }

      long newValue = expected - delta;
      if (newValue < 0) {
        RxJavaPlugins.onError(new IllegalStateException(StringCodec.decode("") + newValue));
        newValue = 0;
      }

      if (target.compareAndSet(expected, newValue)) {
        return newValue;
      }

    }
  }


}
