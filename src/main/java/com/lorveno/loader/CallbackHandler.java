package com.lorveno.loader;

import com.lorveno.LoadException;

/** Result of a NetworkClient request, delivered on the main thread. */
public interface CallbackHandler {
    void onSuccess(Object result);

    void onFailure(LoadException e);
}
