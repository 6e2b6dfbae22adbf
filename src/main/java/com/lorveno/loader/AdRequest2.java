/*
 * Declares a request operation taking a long value, plus cancel.
 */
package com.lorveno.loader;

public interface AdRequest2 {

    void request(long n);

    void cancel();
}
