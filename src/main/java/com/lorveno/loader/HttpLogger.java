/*
 * Turns OkHttp requests and responses into log lines for a HeaderInterceptor.Logger, with the
 * amount of detail set by a HeaderInterceptor.CacheMode. HEADERS adds one line per header. BODY
 * also prints the body, but only when its declared length is at most 2048 bytes, hasEncodedBody
 * does not flag it and isPlainText accepts it. logRequest and logResponse share these helpers and
 * the default charset, but obtain the bytes differently. A request body is written into a fresh
 * Buffer, while a response is buffered inside the body's own source and read from a clone, so the
 * response stays readable afterwards.
 */
package com.lorveno.loader;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

public class HttpLogger {

    /**
     * Charset used when a body's content type names none.
     */
    public static final Charset defaultCharset = Charset.forName(StringDecryptor.decrypt(""));

    /**
     * 打印响应日志
     */
    public static void logResponse(Response response, long took, 
                                   HeaderInterceptor.CacheMode logLevel, 
                                   HeaderInterceptor.Logger logger) {
        boolean logBody = logLevel == HeaderInterceptor.CacheMode.BODY;
        // BODY implies headers, so logHeaders is true for both BODY and HEADERS.
        boolean logHeaders = logBody || logLevel == HeaderInterceptor.CacheMode.HEADERS;
        
        ResponseBody responseBody = response.body();
        boolean hasModBody = responseBody != null;
        // contentLength is -1 when the length is unknown; a missing body counts as 0.
        long bodySize = hasModBody ? responseBody.contentLength() : 0;
        // The size text only appears in the summary line when headers are not logged.
        final String bodySizeStr = bodySize != -1 ? bodySize + StringDecryptor.decrypt(""): StringDecryptor.decrypt("");
        
        StringBuilder responseStringBuilder = new StringBuilder();
        responseStringBuilder.append(StringDecryptor.decrypt(""))
                .append(response.code())
                .append(' ')
                .append(response.message())
                .append(' ')
                .append(response.request().url())
                .append(StringDecryptor.decrypt(""))
                .append(took)
                .append(StringDecryptor.decrypt(""))
                .append(!logHeaders ? StringDecryptor.decrypt("") + bodySizeStr + StringDecryptor.decrypt("") : "")
                .append(')');
        
        logger.log(response, responseStringBuilder.toString());
        
        if (logHeaders) {
            Headers headers = response.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                logger.log(response, headers.name(i) + StringDecryptor.decrypt("") + headers.value(i));
            }
            

            // The body is skipped when the level is below BODY, when HttpHeaders.hasBody says the
            // response carries none (as with HEAD or 204), when there is no ResponseBody, or when
            // the declared length exceeds 2048. An unknown length of -1 passes isLargeBody, so
            // bodies without a declared length are read whatever their size.
            if (!logBody || !HttpHeaders.hasBody(response) || !hasModBody || isLargeBody(bodySize)) {
                logger.log(response, StringDecryptor.decrypt(""));
            } else if (hasEncodedBody(response.headers())) {
                logger.log(response, StringDecryptor.decrypt(""));
            } else {
                try {
                    BufferedSource source = responseBody.source();
                    // Requesting Long.MAX_VALUE pulls the whole body into the source's buffer.
                    // Reading through a clone below leaves those bytes in place for whoever
                    // consumes the response next.
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.buffer();
                    Charset charset = defaultCharset;
                    MediaType contentType = responseBody.contentType();
                    if (contentType != null) {
                        try {
                            // Returns the default when the content type has no charset parameter,
                            // and throws UnsupportedCharsetException when it names one the runtime
                            // lacks.
                            charset = contentType.charset(defaultCharset);
                        } catch (UnsupportedCharsetException e) {
                            logger.log(response, "");
                            logger.log(response, StringDecryptor.decrypt(""));
                            logger.log(response, StringDecryptor.decrypt(""));
                            return;
                        }
                    }
                    // Binary bodies are logged by size only, so undecodable bytes are never
                    // printed.
                    if (!isPlainText(buffer)) {
                        logger.log(response, "");
                        logger.log(response, StringDecryptor.decrypt("") + buffer.size() + StringDecryptor.decrypt(""));
                        return;
                    }
                    // A declared length of 0 skips the text while still logging the size line. An
                    // unknown length of -1 still prints the text.
                    if (bodySize != 0) {
                        logger.log(response, "");
                        logger.log(response, buffer.clone().readString(charset));
                    }
                    logger.log(response, StringDecryptor.decrypt("") + buffer.size() + StringDecryptor.decrypt(""));
                } catch (Exception e) {
                    logger.log(response, StringDecryptor.decrypt(""));
                }
            }
        }
    }

    /**
     * 打印请求日志
     */
    public static void logRequest(Request request, Protocol protocol, 
                                  HeaderInterceptor.CacheMode logLevel, 
                                  HeaderInterceptor.Logger logger) throws IOException {
        boolean logBody = logLevel == HeaderInterceptor.CacheMode.BODY;
        boolean logHeaders = logBody || logLevel == HeaderInterceptor.CacheMode.HEADERS;
        RequestBody requestBody = request.body();
        boolean hasModBody = requestBody != null;
        
        StringBuilder requestStringBuilder = new StringBuilder();
        requestStringBuilder.append(StringDecryptor.decrypt(""))
                .append(request.method())
                .append(" ")
                .append(request.url())
                .append(" ")
                .append(protocol);
        
        // 只有在没有 Header 且有 RequestBody 时才打印 RequestBody 的 Size
        if (!logHeaders && hasModBody) {
            requestStringBuilder.append(StringDecryptor.decrypt("")).append(requestBody.contentLength()).append(StringDecryptor.decrypt(""));
        }
        
        // Request lines use the single-argument log call, whereas response lines also pass the
        // Response.
        logger.log(requestStringBuilder.toString());
        
        if (logHeaders) {
            // Content type and length are taken from the body object, because they need not appear
            // in request.headers().
            if (hasModBody) {
                // 如果ContentType不为空，则打印ContentType
                if (requestBody.contentType() != null) {
                    logger.log(StringDecryptor.decrypt("") + requestBody.contentType());
                }
                // 如果ContentLength不为-1，则打印ContentLength
                if (requestBody.contentLength() != -1) {
                    logger.log(StringDecryptor.decrypt("") + requestBody.contentLength());
                }
            }
            
            Headers headers = request.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                String name = headers.name(i);
                // 跳过指定的两个头
                if (!StringDecryptor.decrypt("").equalsIgnoreCase(name) && !StringDecryptor.decrypt("").equalsIgnoreCase(name)) {
                    logger.log(name + StringDecryptor.decrypt("") + headers.value(i));
                }
            }
            
            // Unlike the response path, there is no HttpHeaders.hasBody check here. A
            // contentLength of -1 passes isLargeBody, so bodies of unknown length are written out
            // in full.
            if (!logBody || !hasModBody || isLargeBody(requestBody.contentLength())) {
                logger.log(StringDecryptor.decrypt("") + request.method());
            } else if (hasEncodedBody(request.headers())) {
                logger.log(StringDecryptor.decrypt("") + request.method() + StringDecryptor.decrypt(""));
            } else {
                try {
                    Buffer buffer = new Buffer();
                    // The body is serialised into a local Buffer, so readString below consumes
                    // only that copy.
                    requestBody.writeTo(buffer);
                    Charset charset = defaultCharset;
                    MediaType contentType = requestBody.contentType();
                    if (contentType != null) {
                        // Unlike logResponse, an unsupported charset here throws into the catch
                        // below, which logs a single fallback line.
                        charset = contentType.charset(defaultCharset);
                    }
                    logger.log("");
                    if (isPlainText(buffer)) {
                        logger.log(buffer.readString(charset));
                        logger.log(StringDecryptor.decrypt("") + request.method() + StringDecryptor.decrypt("") + requestBody.contentLength() + StringDecryptor.decrypt(""));
                    } else {
                        logger.log(StringDecryptor.decrypt("") + request.method() + StringDecryptor.decrypt("") + requestBody.contentLength() + StringDecryptor.decrypt(""));
                    }
                } catch (Exception e) {
                    logger.log(StringDecryptor.decrypt("") + request.method());
                }
            }
        }
    }

    /**
     * Copies at most the first 64 bytes and decodes up to 16 code points from them. Any ISO
     * control character that is not whitespace marks the buffer as binary, so text with tabs and
     * newlines passes while a NUL (code point 0) fails. An empty buffer returns true.
     */
    public static boolean isPlainText(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int cp = prefix.readUtf8CodePoint();
                if (Character.isISOControl(cp) && !Character.isWhitespace(cp)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    public static boolean hasEncodedBody(Headers headers) {
        String contentEncoding = headers.get(StringDecryptor.decrypt(""));
        // A missing header means the body is not encoded. Any other value, compared ignoring case,
        // marks it as encoded unless it matches the single allowed value.
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase(StringDecryptor.decrypt(""));
    }

    public static boolean isLargeBody(long contentLength) {
        // The threshold is 2048 bytes, so an unknown length of -1 never counts as large.
        return contentLength > 2 * 1024;
    }
}
