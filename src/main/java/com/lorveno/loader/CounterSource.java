/*
 * Supplies a total count and a count looked up per scope, key and value.
 */
package com.lorveno.loader;

public interface CounterSource {

    int getCount();

    int getCountFor(CountScope position, String key, int value);
}
