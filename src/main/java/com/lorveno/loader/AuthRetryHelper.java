package com.lorveno.loader;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class AuthRetryHelper {
    public static Request buildRetryRequest(Route route, Response origin) throws IOException {
        return null;
    }
}
