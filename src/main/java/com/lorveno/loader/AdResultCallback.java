/*
 * Narrows the EventCallback subscription method so it receives an AdRequest2.
 */
package com.lorveno.loader;

import io.reactivex.annotations.NonNull;

public interface AdResultCallback<T> extends EventCallback<T> {
    @Override
    void onSubscribe(@NonNull AdRequest2 request);
}
