/*
 * A two-argument callback whose accept may throw any checked Exception, which a plain BiConsumer
 * lambda cannot do.
 */
package com.lorveno.loader;

public interface ThrowingBiConsumer<T1, T2> {

    void accept(T1 first, T2 second) throws Exception;
}
