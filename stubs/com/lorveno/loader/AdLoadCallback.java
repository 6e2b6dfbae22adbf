package com.lorveno.loader;

/** Stand-in for the ad/reward server facade's answer callback. */
public interface AdLoadCallback {
    void onSuccess(AdResponse2 response);

    void onFailure(int code, String msg);
}
