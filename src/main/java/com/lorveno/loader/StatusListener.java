/*
 * Receives a result string with an error flag, an error message, or completion.
 */
package com.lorveno.loader;

public interface StatusListener {
    void onResult(String results, boolean isError);

    void onError(String errorMessage);

    void onComplete();
}
