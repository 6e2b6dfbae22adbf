/*
 * Receives a single non-null CallbackResult through one callback method.
 */
package com.lorveno.loader;

import io.reactivex.annotations.NonNull;

public interface ResultCallback2 {
    void onResult(@NonNull CallbackResult result);
}
