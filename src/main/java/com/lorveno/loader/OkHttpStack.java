/*
 * Turns a supplied client configuration into an OkHttpClient with redirects, the given hostname
 * verifier and DNS, a listener for each call and three application interceptors. configure must
 * run before createRequest, which hands that client to each new ClientStack.
 */
package com.lorveno.loader;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;

import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;

public class OkHttpStack extends AdLoaderBase {

    /**
     * Null until configure runs.
     */
    public OkHttpClient client;

    /**
     * Gives each call its own CallEventListener, created from that call.
     */
    public EventListener.Factory eventListenerFactory = new EventListener.Factory() {
        @Override public EventListener create(Call call) {
            return new CallEventListener(call);
        }
    };

    @Override
    public void configure(StackConfig.ClientConfig config, HostnameVerifier verifier, Dns dns,  BufferedLogger logger) {
        // Lets the base class record the same configuration before the client is built.
        super.configure(config, verifier,dns, logger);

        HeaderInterceptor headerInterceptor = new HeaderInterceptor(logger);
        headerInterceptor.setCacheMode(HeaderInterceptor.CacheMode.CACHE);

        // Builds on config.clientBuilder, so interceptors added here accumulate if configure runs
        // twice with the same builder. Timeouts are in milliseconds, and the write timeout takes
        // config.readTimeout.
        client = config.clientBuilder
                .followRedirects(true)
                .followSslRedirects(true)
                .hostnameVerifier(verifier)
                .dns(dns)
                .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
                .eventListenerFactory(eventListenerFactory)
                .addInterceptor(headerInterceptor)
                .addInterceptor(new RetryInterceptor(config.retryPolicy))
                .addInterceptor(new UserAgentInterceptor())

                .build();
    }

    @Override
    public HttpStack createRequest() {
        // Each request stack is new, but all of them share the one configured client.
        return new ClientStack<>(client) ;
    }
}
