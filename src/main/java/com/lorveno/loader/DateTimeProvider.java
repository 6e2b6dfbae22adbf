/*
 * Resolver that also turns an instant-like object, a chronology and a parse bucket into field
 * values, and picks a chronology for an object.
 */
package com.lorveno.loader;

public interface DateTimeProvider extends Resolver {
    int[] resolveFields(ReadableInstant partial, Object instantAsObject, Chronology chrono, ParseBucket periodAsObject);

     Chronology resolveChronology(Object obj, Chronology chronology);

}
