/*
 * An OkHttp interceptor that sends a request again until it succeeds, hits a stop reason, or the
 * CachePolicy and the retry limits refuse another try. intercept looks up the request's
 * RequestConfig by its String tag. retryLoop then sleeps the policy's delay, waits for SignState
 * to be ready, calls the chain through proceedGuarded and classifies the result. Each host has a
 * shared HostLimiter count that successes raise and final failures lower, and shouldRetry feeds
 * that count into the delay calculation. The policy learns of successes and failures through
 * onResult.
 */
package com.lorveno.loader;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.security.cert.CertificateException;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class RetryInterceptor implements Interceptor {

    // Per-host counters, shared across all RetryInterceptor instances.
    public static volatile Map<String, HostLimiter> hostLimiters = new ConcurrentHashMap<>();

    // Per-host counter between 0 and 4, starting at 2.
    // Failures lower it, successes raise it.
    public static class HostLimiter {
        /**
         * Guarded by this object's monitor in all three methods. acquire stops at 0 and release
         * stops at 4, so repeated calls saturate instead of overflowing.
         */
        public int permits = 2;

        public HostLimiter(final String hostname) {
            // Schedules an empty task every five minutes on a daemon timer named after the host.
            final TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                }
            };
            // The timer thread is a daemon, so it does not keep the JVM alive.
            final Timer timer = new Timer(hostname + StringDecryptor.decrypt(""), true);
            timer.schedule(timerTask, 300 * 1000, 300 * 1000);
        }

        public final void acquire() {
            synchronized (this) {
                if (permits > 0) {
                    --permits;
                }
            }
        }

        public final void release() {
            synchronized (this) {
                if (permits < 4) {
                    ++permits;
                }
            }
        }

        public final int availablePermits() {
            synchronized (this) {
                return permits;
            }
        }
    }

    // Before each retry, we back off a bit.
    public CachePolicy retryPolicy;

    /**
     * Used only in shouldRetry, to turn the maximum retry count and the host's count into a delay
     * that is passed to canRetry.
     */
    public CachePolicy.DelayCalculator delayCalc = new CachePolicy.DelayCalculator();

    public RetryInterceptor(CachePolicy policy) {
        this.retryPolicy = policy;
    }

    /**
     * Unlike proceedGuarded this method is not final, so a subclass can replace the network step.
     */
    public Response proceed(Chain chain, final Request request) throws IOException {
        return chain.proceed(request);
    }

    /**
     * Checks cancellation before each attempt. A ProtocolException whose message contains a set
     * text becomes a synthetic 204 response with no body, which retryLoop treats as a success.
     * Every other IOException is printed and rethrown.
     */
    public final Response proceedGuarded(
            final Chain chain,
            final Request request,
            final RequestConfig config) throws IOException {
        try {
            if (config.isCanceled()) {
                throw new IOException(StringDecryptor.decrypt(""));
            }
            return proceed(chain, request);
        } catch (ProtocolException cause) {
            if (cause.getMessage() != null && cause.getMessage().contains(StringDecryptor.decrypt(""))) {
                return new Response.Builder()
                        .request(request)
                        .message(cause.toString())
                        .code(204)
                        .protocol(Protocol.HTTP_1_1)
                        .build();
            } else {
                cause.printStackTrace();
                throw cause;
            }
        } catch (IOException cause) {
            cause.printStackTrace();
            throw cause;
        }
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        final Request request = chain.request();
        // The tag must be a String or null; any other tag type throws ClassCastException here.
        final String tag = (String) request.tag();
        final RequestConfig config = (RequestConfig) RequestConfigRegistry.getInstance().get(tag);
        return retryLoop(chain, request, config);
    }

    public Response retryLoop(
            final Chain chain,
            final Request request,
            final RequestConfig config) throws IOException {

        // A missing or cancelled config fails at once, before any attempt or delay.
        if (config == null || config.isCanceled()) {
            throw new IOException(StringDecryptor.decrypt(""));
        }

        // Start time, in nanoseconds, for the elapsed-time check in canRetry.
        final long start = System.nanoTime();
        Response response = null;
        IOException exception = null;
        int calls = 0;
        while (true) {
            // We determine how long to wait before this call.
            final long waitMs = retryPolicy.getRetryDelay(calls);

            // We delay accordingly, if necessary.
            if (waitMs > 0) {
                try {
                    TimeUnit.MILLISECONDS.sleep(waitMs);
                } catch (InterruptedException e) {
                }
            }
            // If not ready, wait three seconds and check once more before giving up.
            if (!SignState.isReady()) {
                try {
                    TimeUnit.MILLISECONDS.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // A second failed check stops the loop with an IOException wrapping SignException,
                // which then goes through the failure path after the loop.
                if (!SignState.isReady()) {
                    final SignException se = new SignException(StringDecryptor.decrypt(""));
                    exception = new IOException(se);
                    break;
                }
            }

            Log2.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), request, calls);
            calls++;

            // Attempt the actual call, closing the previous response first; on failure it is kept.
            int code;
            try {
                // Only the previous attempt's response is closed; the latest one is returned to
                // the caller open.
                if (response != null && response.body() != null) response.close();
                response = proceedGuarded(chain, request, config);
                code = response.code();
                // Clearing the exception means an earlier failure no longer decides the outcome
                // once a later call returns.
                exception = null;
            } catch (IOException e) {
                exception = e;
                // -1 marks the lack of an HTTP code. It matches none of the retryable status
                // codes, so only isRetryableException can allow a retry.
                code = -1;
            }

            // Successful.
            if (exception == null && response.isSuccessful()) {
                final String headerValue = response.header(StringDecryptor.decrypt(""));
                if (headerValue != null) {
                    // Remembers the header value with the current time, so a later stop reason can
                    // check its age through HeaderCache.getAge.
                    HeaderCache.put(headerValue, new Date(), 600);
                }
                recordHostSuccess(request.url().host());
                retryPolicy.onResult(true, null);
                break;
            }

            // A non-null reason ends the loop without retrying.
            final String retryReason = retryReason(response, code);
            // retryReason is non-null only for a 403, and a 403 code means the current call
            // returned, so exception is null at this point.
            if (retryReason != null) {
                Log2.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), request, retryReason);
                final String headerValue = response != null ? response.header(StringDecryptor.decrypt("")) : null;
                if (headerValue != null) {
                    final long age = HeaderCache.getAge(headerValue, new Date());
                    // The stop becomes a BlockedRequestException only when getAge reports more
                    // than 2. Otherwise exception stays null and the 403 response is returned as
                    // it is.
                    if (age > 2) {
                        final BlockedRequestException exc = new BlockedRequestException(StringDecryptor.decrypt(""));
                        exc.setReason(retryReason);
                        exception = new IOException(exc);
                    }
                }
                break;
            } else if (!shouldRetry(request, response, calls, config.getMaxRetries(), start, exception, code) || config.isCanceled()) {
                // Retry limits exceeded or cancelled.
                Log2.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), request, exception, code);
                break;
            }

            // Reaching this point means another attempt follows, after the policy's delay for the
            // new calls value.
            Log2.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), request, exception, code);
            // Record the failure before the next attempt.
            retryPolicy.onResult(false, exception);
        }

        // A pending exception, whether from the sign check, a failed last attempt or a blocked
        // request, lowers the host's count and is reported to the policy before it is thrown.
        // Otherwise the last response is returned, which may be unsuccessful, e.g. a 404 that
        // shouldRetry rejected.
        if (exception != null) {
            recordHostFailure(request.url().host());
            retryPolicy.onResult(false, exception);
            throw exception;
        } else {
            return response;
        }
    }

    /**
     * A null exception or message counts as not ignorable. The message is lowercased with the
     * default locale and must equal the text exactly.
     */
    public final boolean isIgnorableError(final IOException exception) {
        return exception != null
                && exception.getMessage() != null
                && exception.getMessage().toLowerCase().equals(StringDecryptor.decrypt(""));
    }

    public final void recordHostFailure(final String host) {
        HostLimiter h = hostLimiters.get(host);
        if (h == null) {
            // putIfAbsent followed by get makes concurrent first calls for a host share whichever
            // limiter was stored first.
            hostLimiters.putIfAbsent(host, new HostLimiter(host));
            h = hostLimiters.get(host);
        }
        h.acquire(); // permits-=1
    }

    public final void recordHostSuccess(final String host) {
        // On success, raise the host's count (up to 4).
        HostLimiter h = hostLimiters.get(host);
        if (h == null) {
            hostLimiters.putIfAbsent(host, new HostLimiter(host));
            h = hostLimiters.get(host);
        }
        h.release(); // permits+=1
    }

    /**
     * A host never seen reports 2, the same value a new HostLimiter starts with.
     */
    public final int hostPermits(final String host) {
        final HostLimiter h = hostLimiters.get(host);
        return h != null ? h.availablePermits() : 2;
    }

    /**
     * Returns true only when the error is not ignorable, the policy's limits and retry condition
     * allow another try, and the failure is either a retryable IOException or a 500, 502, 503 or
     * 504 status.
     */
    public final boolean shouldRetry(
            final Request request,
            final Response response,
            final int calls,
            final int maxCalls,
            final long start,
            final IOException exception,
            final int code) {
        // Avoid retrying in case of certain exceptions
        if (isIgnorableError(exception)) {
            return false;
        }

        final int hostWorkers = hostPermits(request.url().host());
        final int delayMs = delayCalc.calculate(maxCalls, hostWorkers);

        Log2.d(StringDecryptor.decrypt(""),
                String.format(
                        Locale.ENGLISH,
                        StringDecryptor.decrypt(""),
                        calls,
                        maxCalls,
                        hostWorkers,
                        delayMs));

        // Check attempts and elapsed time against the policy
        if (!retryPolicy.canRetry(calls, (System.nanoTime() - start), delayMs)) {
            return false;
        }

        // Check if the specific retry conditions have been met
        final boolean retry = retryPolicy.getRetryCondition().shouldRetry(request, response, exception);

        if (!retry) {
            return false;
        }

        // Retry on known transient exception classes
        if (exception != null && isRetryableException(exception)) {
            return true;
        }

        // Retry on transient failures
        return code == 500 || code == 502 || code == 503 || code == 504;
    }

    /**
     * Treats an IOException as transient unless it is a protocol error, a non-timeout
     * interruption, a handshake failure caused by a certificate problem, or an unverified peer.
     */
    public final boolean isRetryableException(final IOException e) {
        if (e instanceof ProtocolException) {
            return false;
        } else if (e instanceof InterruptedIOException) {
            // SocketTimeoutException extends InterruptedIOException, so timeouts are retried and
            // other interruptions are not.
            return e instanceof SocketTimeoutException;
        } else if (e instanceof SSLHandshakeException
                && e.getCause() instanceof CertificateException) {
            return false;
        } else //noinspection RedundantIfStatement
            if (e instanceof SSLPeerUnverifiedException) {
                return false;
            }
        return true;
    }

    /**
     * Returns a non-null reason only for a 403 response. It returns one at once when the request
     * method equals a set text. Otherwise it returns one when the body matches the first pattern
     * and group 1 equals one text, or equals another text while the second pattern also occurs.
     * Every other case, and a read error, gives null.
     */
    public String retryReason(final Response response, final int code) {
        if (response == null) {
            return null;
        }

        if (code == 403) {
            if (response.request().method().toUpperCase().equals(StringDecryptor.decrypt(""))) {
                return StringDecryptor.decrypt("");
            } else {
                final ResponseBody body = response.body();
                if (body != null) {
                    try {
                        // Read a copy of the body so it stays available to the caller.
                        final BufferedSource source = body.source();
                        // Buffers the whole body in memory before the buffer is cloned and read.
                        source.request(Long.MAX_VALUE);
                        final Buffer bodyBuffer = source.buffer().clone();
                        final String text = bodyBuffer.readString(Charset.forName(StringDecryptor.decrypt("")));
                        final Pattern pattern = Pattern.compile(StringDecryptor.decrypt(""));
                        final Pattern secondPattern = Pattern.compile(StringDecryptor.decrypt(""));
                        final Matcher matcher = pattern.matcher(text);
                        final Matcher secondMatcher = secondPattern.matcher(text);
                        if (matcher.find()) {
                            // The first pattern must have at least one capturing group for
                            // group(1) to succeed.
                            final String value = matcher.group(1);
                            if (StringDecryptor.decrypt("").equals(value)) {
                                return StringDecryptor.decrypt("");
                            } else if (StringDecryptor.decrypt("").equals(value) && secondMatcher.find()) {
                                return StringDecryptor.decrypt("");
                            }
                        }
                    } catch (IOException ignore) {
                    }
                }
            }
        }
        return null;
    }
}
