/*
 * Abstract base for loaders: subclasses build an HttpStack in createRequest, and configure
 * receives client settings, a hostname verifier, a DNS resolver and a buffered logger.
 */
package com.lorveno.loader;

import javax.net.ssl.HostnameVerifier;

import okhttp3.Dns;

public abstract class AdLoaderBase {

    public abstract HttpStack createRequest();

    public void configure(ClientConfig.Settings settings, HostnameVerifier hostnameVerifier, Dns dns, BufferedLogger bufferedLogger) {
        CachePolicy cachePolicy = settings.cachePolicy;
        boolean enabled = settings.enabled;
    }
}
