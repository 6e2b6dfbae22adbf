/*
 * Runs asynchronous HTTP GET requests through one shared OkHttp client and hands each outcome back
 * on the main thread. request parses the URL and appends any query parameters. It then enqueues
 * the call, and OkHttp's callback either parses the body with Gson into the given class or builds
 * a LoadException. Every path, including a malformed URL, ends in a deliver call, which posts to a
 * main-looper Handler so the CallbackHandler never runs on a network thread.
 */
package com.lorveno;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lorveno.loader.CallbackHandler;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's HTTP client: an asynchronous GET whose whole body Gson reads into the given class;
 * the result or a LoadException reaches the handler on the main thread.
 */
public class NetworkClient {
    private static final NetworkClient INSTANCE = new NetworkClient();
    /**
     * Connect and read timeouts are 15 seconds each; a timeout reaches onFailure as an
     * IOException.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS).build();
    private final Gson gson = new Gson();
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread whichever OkHttp thread
     * finished the call.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static NetworkClient getInstance() {
        return INSTANCE;
    }

    public void request(String url, Map<String, String> params, final CallbackHandler handler, final Class<?> type) {
        // HttpUrl.parse returns null for a string that is not a well-formed http or https URL;
        // that case goes to the handler as a failure instead of throwing.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            deliver(handler, null, new LoadException("bad url " + url, null));
            return;
        }
        // Parameters are appended encoded, after any already in the URL and in the map's iteration
        // order; for example, ".../weather" with {city=x} becomes ".../weather?city=x".
        if (params != null) {
            HttpUrl.Builder builder = httpUrl.newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
            httpUrl = builder.build();
        }
        client.newCall(new Request.Builder().url(httpUrl).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(handler, null, new LoadException(e.getMessage(), e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Any status outside 200-299 is a failure and the body is not parsed; a 404
                    // becomes LoadException "HTTP 404".
                    if (!response.isSuccessful()) {
                        deliver(handler, null, new LoadException("HTTP " + response.code(), null));
                        return;
                    }
                    // string() reads the whole body into memory and Gson maps it to type; an empty
                    // body gives null, which still goes to onSuccess. Read and parse errors fall
                    // to the catch below.
                    deliver(handler, gson.fromJson(response.body().string(), type), null);
                } catch (Exception e) {
                    deliver(handler, null, new LoadException(e.getMessage(), e));
                } finally {
                    // Closing in finally releases the connection on every path, including the
                    // early return for a bad status.
                    response.close();
                }
            }
        });
    }

    /**
     * A non-null error always goes to onFailure; otherwise result, possibly null, goes to
     * onSuccess as an Object the handler must cast.
     */
    private void deliver(final CallbackHandler handler, final Object result, final LoadException error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    handler.onFailure(error);
                } else {
                    handler.onSuccess(result);
                }
            }
        });
    }
}
