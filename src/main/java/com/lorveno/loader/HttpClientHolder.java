/*
 * Builds one shared OkHttpClient in the static initializer, and enqueue runs requests on it
 * asynchronously. Each call passes through the application interceptors in the order they are
 * added: a request rebuild, then a cache step controlled by FeatureFlags, then StatusInterceptor.
 * The logging interceptor runs at network level, after all of them. The cache step reads the flag
 * before sending and again after the response returns, and each read picks its own branch.
 */
package com.lorveno.loader;

import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

public class HttpClientHolder {

	public static int retryCount = 0;

	/**
	 * Discards every message, so the BODY-level interceptor built below produces no visible output
	 * through this logger.
	 */
	public static class HttpLogger implements HttpLoggingInterceptor.Logger {
		@Override
		public void log(@NotNull String message) {
		}
	}

	/**
	 * Assigned once in the static block below; every enqueue call uses this same instance.
	 */
	public static final OkHttpClient client;

	static {

		OkHttpClient.Builder builder = new OkHttpClient.Builder();

		// Connect, write and read each get 15 seconds.
		builder.connectTimeout(15, TimeUnit.SECONDS);
		builder.writeTimeout(15, TimeUnit.SECONDS);
		builder.readTimeout(15, TimeUnit.SECONDS);
		builder.followRedirects(true);

		HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLogger());
		interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

		/*
		 Add Action Interceptors
		 */
		builder.addInterceptor(chain -> {
			Request request = chain.request();

			// newBuilder().build() with no changes gives an equivalent request, so this
			// interceptor passes each call on as it came.
			request = request.newBuilder().build();

			return chain.proceed(request);
		})
				.addInterceptor(chain -> {
					Request request = chain.request();

					// With caching disabled, FORCE_NETWORK makes this request bypass any response
					// cache.
					if (!FeatureFlags.isEnabled(CacheSetting.CACHE_ENABLED)) {
						request = request.newBuilder()
								.cacheControl(CacheControl.FORCE_NETWORK)
								.build();
					}

					// Application interceptors run in the order added, so proceed here runs
					// StatusInterceptor next and only then the network layer with the logging
					// interceptor.
					Response originalResponse = chain.proceed(request);

					// One header is set to a value ending in 0 when caching is off, or in 14400
					// when it is on, and another header is removed in both cases.
					if (!FeatureFlags.isEnabled(CacheSetting.CACHE_ENABLED)) {
						originalResponse = originalResponse.newBuilder()
								.header(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + "0")
								.removeHeader(StringDecryptor.decrypt(""))
								.build();
					} else {
						originalResponse = originalResponse.newBuilder()
								.header(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + "14400")
								.removeHeader(StringDecryptor.decrypt(""))
								.build();
					}

					Response response = originalResponse;

					while (!response.isSuccessful() && HttpClientHolder.retryCount < 0) {
						HttpClientHolder.retryCount++;

						response.close();
						response = chain.proceed(request);
					}

					return response;
				})
				.addNetworkInterceptor(interceptor)
				.addInterceptor(new StatusInterceptor());

		client = builder.build();
	}

	/**
	 * Returns the Call so the caller can cancel it; OkHttp runs the request on its dispatcher and
	 * reports to the callback on a background thread.
	 */
	public static Call enqueue(Request request, ResponseCallback callback) {
		Call call = client.newCall(request);
		call.enqueue(callback);

		return call;
	}
}
