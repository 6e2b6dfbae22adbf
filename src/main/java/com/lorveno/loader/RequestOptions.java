/*
 * Holds the settings of one request, copied from a Builder, and assembles URL strings from them by
 * joining host and domain, picking a scheme prefix and filling placeholder tokens. Instances cross
 * a Parcel: writeToParcel writes a subset of the fields, and the Parcel constructor reads them
 * back in the same order into a fresh Builder. It then runs the normal constructor, including its
 * validation. Fields that are not written come back with the Builder's defaults.
 */
package com.lorveno.loader;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class RequestOptions implements Parcelable {

    static {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
    }

    /**
     * resolvePrefix and buildPath put this in place of a token when building secure prefixes and
     * paths.
     */
    public static final String secureReplacement = StringDecryptor.decrypt("");

    /**
     * These are the three scheme choices resolvePrefix falls back on when neither a prefix nor
     * rootPath is set.
     */
    public static final String plainScheme = StringDecryptor.decrypt("");
    public static final String secureScheme = StringDecryptor.decrypt("");
    public static final String alternateScheme = StringDecryptor.decrypt("");

    /**
     * Read once when the class loads; it becomes the baseUrl of every new Builder.
     */
    public static final String defaultBaseUrl = Platform.getDefaultBaseUrl();

    /**
     * Required by Parcelable; createFromParcel goes through readBuilder and the Builder
     * constructor, so it can throw the same IllegalArgumentException.
     */
    public static final Parcelable.Creator<RequestOptions> CREATOR = new Parcelable.Creator<RequestOptions>() {
        @Override
        public RequestOptions createFromParcel(Parcel parcel) {
            return new RequestOptions(parcel);
        }

        @Override
        public RequestOptions[] newArray(int size) {
            return new RequestOptions[size];
        }
    };

    @SuppressWarnings("WeakerAccess")
    public RequestMethod requestType;

    public CachePolicy policy;
    @SuppressWarnings("WeakerAccess")
    public String host;
    /**
     * Filled from the builder's cacheEnabled, the same source as cacheEnabled. It picks the
     * alternate scheme and makes buildUrl write the host.
     */
    @SuppressWarnings("WeakerAccess")
    public boolean usePrefix;
    public List<String> names;
    @SuppressWarnings("WeakerAccess")
    public boolean secure;
    public String domain;
    @SuppressWarnings({"unused", "RedundantSuppression"})
    public String fullUrl;
    public String path;
    public String rootPath;
    public String url;
    public Map<String, List<String>> headers;
    /**
     * Filled from the builder's keepAlive flag.
     */
    @SuppressWarnings("WeakerAccess")
    public boolean streaming;
    /**
     * Filled from the builder's verbose flag; buildFullUrl treats it like secure when choosing the
     * prefix.
     */
    public boolean tag;
    public Executor executor;
    @SuppressWarnings("WeakerAccess")
    public boolean cacheEnabled;
    @SuppressWarnings("WeakerAccess")
    public int connectTimeout;
    @SuppressWarnings("WeakerAccess")
    public int readTimeout;

    /**
     * The constructor always replaces this initial value with the builder's prefix. A non-empty
     * value makes resolvePrefix return it unchanged.
     */
    @SuppressWarnings("CanBeFinal")
    public String cachedUrl = StringDecryptor.decrypt("");
    @SuppressWarnings("WeakerAccess")
    public int cacheMaxAge;

    /**
     * Copies each builder value through a static getter; host comes from the builder's baseUrl.
     */
    public RequestOptions(Builder builder) {

        this.url = Builder.getUrl(builder);
        this.host = Builder.getBaseUrl(builder);
        this.secure = Builder.isSecure(builder);
        this.domain = Builder.getDomain(builder);
        this.path = Builder.getPath(builder);
        this.fullUrl = Builder.getFullUrl(builder);
        this.cacheMaxAge = Builder.getCacheMaxAge(builder);
        this.rootPath = Builder.getRootPath(builder);
        this.usePrefix = Builder.isCacheEnabled(builder);
        this.headers = Builder.getHeaders(builder);
        this.names = Builder.getNames(builder);

        // At least one of prefix, path or fullUrl must be non-empty; for example, a bare new
        // Builder().build() throws here, since all three start null.
        if (TextUtils.isEmpty(Builder.getPrefix(builder)) && TextUtils.isEmpty(path) && TextUtils.isEmpty(fullUrl)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }

        this.policy = Builder.getPolicy(builder);
        this.requestType = Builder.getRequestType(builder);
        this.connectTimeout = Builder.getConnectTimeout(builder);
        this.readTimeout = Builder.getReadTimeout(builder);
        this.cachedUrl = Builder.getPrefix(builder);
        // The builder's tag is read but not kept
        Builder.getTag(builder);
        this.executor = Builder.getExecutor(builder);
        this.streaming = Builder.isKeepAlive(builder);
        this.tag = Builder.isVerbose(builder);
        this.cacheEnabled = Builder.isCacheEnabled(builder);
    }

    @SuppressWarnings("WeakerAccess")
    public String appendDomain(String host) {
        return joinWithSeparator(host, domain);
    }

    /**
     * Appends the separator and domain only when host is non-null, domain is non-empty and host
     * does not already end with them. For example, host "api" and domain "example.com" give api,
     * separator, example.com, and passing that result back in returns it unchanged. A null host
     * returns null.
     */
    public String joinWithSeparator(String host, String domain) {
        if (host != null && !host.endsWith(StringDecryptor.decrypt("") + domain) && !TextUtils.isEmpty(domain)) {
            return host + StringDecryptor.decrypt("") + domain;
        }
        return host;
    }

    /**
     * Replaces every occurrence of the placeholder token with droneId; an empty path or a null
     * droneId returns path unchanged.
     */
    public final String replacePlaceholder(String path, String droneId) {
        if (TextUtils.isEmpty(path) || droneId == null) {
            return path;
        }

        //noinspection UnnecessaryLocalVariable
        String finalPath = path.replace(StringDecryptor.decrypt(""), droneId);
        return finalPath;
    }

    /**
     * A set fullUrl wins outright. Otherwise an empty path falls back to the stored path, and the
     * second argument is joined with the domain to form the host. The prefix from resolvePrefix
     * then gets host and path filled in. tag forces the secure prefix just as secure does, while
     * the alternate scheme follows the usePrefix field.
     */
    @SuppressWarnings("WeakerAccess")
    public String buildFullUrl(String path, String droneId, boolean secure) {
        if (!TextUtils.isEmpty(fullUrl)) {
            return fullUrl;
        }

        if (TextUtils.isEmpty(path)) {
            path = this.path;
        }

        String host = joinWithSeparator(droneId, domain);

        String prefix = resolvePrefix(secure || tag, this.usePrefix);

        return replaceScheme(prefix, path, host);
    }

    @SuppressWarnings("WeakerAccess")
    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    /**
     * Fills the host token before the path token, so a host that itself contains the path token
     * would have that token replaced as well.
     */
    public final String replaceScheme(String prefix, String path, String host) {
        return prefix.replace(StringDecryptor.decrypt(""), host)
                .replace(StringDecryptor.decrypt(""), path);
    }


    /**
     * A non-empty cachedUrl wins. Otherwise secure picks the secure scheme, else the usePrefix
     * argument picks the alternate one, else the plain one.
     */
    public final String resolvePrefix(boolean secure, boolean usePrefix) {

        if (!TextUtils.isEmpty(cachedUrl)) {
            return cachedUrl;
        }

        String scheme = plainScheme;
        if (secure) {
            scheme = secureScheme;
        } else if (usePrefix) {
            scheme = alternateScheme;
        }

        // A non-null rootPath overrides the scheme chosen above. The usePrefix field, not the
        // argument, decides whether a constant is put before rootPath, and secure then swaps a
        // token for secureReplacement.
        if (rootPath != null) {
            scheme = !this.usePrefix ? StringDecryptor.decrypt("").concat(rootPath) : rootPath;

            if (secure) {
                scheme = scheme.replace(StringDecryptor.decrypt(""), secureReplacement);
            }
        }

        return scheme;
    }

    @SuppressWarnings("WeakerAccess")
    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public int getCacheMaxAge() {
        return cacheMaxAge;
    }

    /**
     * When usePrefix is set, the host is written after a leading constant, with the domain
     * appended as in joinWithSeparator. A path that does not start with the checked constant gets
     * another constant put before it, and a null path adds nothing. So with usePrefix false and a
     * null path the result is empty.
     */
    @SuppressWarnings("WeakerAccess")
    public String buildUrl(String host, String path) {
        StringBuilder urlBuilder = new StringBuilder();

        if (usePrefix) {
            String fullHost = host;
            // host must be non-null here, because endsWith is called on it.
            if (!fullHost.endsWith(StringDecryptor.decrypt("") + domain) && !TextUtils.isEmpty(domain)) {
                fullHost += StringDecryptor.decrypt("") + domain;
            }

            urlBuilder.append(StringDecryptor.decrypt(""))
                    .append(fullHost);
        }

        if (path != null && !path.startsWith(StringDecryptor.decrypt(""))) {

            urlBuilder.append(StringDecryptor.decrypt(""))
                    .append(path);
        } else if (path != null) {
            urlBuilder.append(path);
        }

        return urlBuilder.toString();
    }


    public Map<String, List<String>> getHeaders() {
        return headers;
    }


    public Executor getExecutor() {
        return executor;
    }

    public List<String> getNames() {
        return names;
    }

    public boolean isSecure() {
        return secure;
    }

    public boolean isStreaming() {
        return streaming;
    }

    public String getHost() {
        return host;
    }

    @SuppressWarnings("WeakerAccess")
    public CachePolicy getPolicy() {
        return policy;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Same as buildPath(path, false).
     */
    @Deprecated
    public String getPath() {
        return buildPath(path, false);
    }

    public String getRawPath() {
        return path;
    }

    @Deprecated
    @SuppressWarnings("SameParameterValue")
    @org.jetbrains.annotations.Nullable
    public String buildPath(String path, boolean secure) {
        if (TextUtils.isEmpty(path)) {
            path = getRawPath();
        }

        @SuppressWarnings("UnnecessaryLocalVariable")
        String originPath = rootPath != null || path == null ? rootPath : (StringDecryptor.decrypt("") + path + StringDecryptor.decrypt(""));

        @org.jetbrains.annotations.Nullable
        String finalPath = replacePlaceholder(originPath, path);

        if (finalPath != null && secure) {
            finalPath = finalPath.replace(StringDecryptor.decrypt("") + path, secureReplacement);
        }

        return finalPath;
    }

    public RequestMethod getRequestType() {
        return requestType;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(path);
        // Booleans are written as 1 or 0; readBuilder treats only 1 as true.
        dest.writeInt(secure ? 1 : 0);
        dest.writeString(domain);
        dest.writeMap(headers);
        dest.writeString(rootPath);
        dest.writeString(cachedUrl);
        dest.writeString(fullUrl);
        dest.writeSerializable(requestType);
        dest.writeInt(connectTimeout);
        dest.writeInt(readTimeout);
        dest.writeSerializable(policy);
    }

    public RequestOptions(Parcel parcel) {
        this(readBuilder(parcel));
    }

    private static Builder readBuilder(Parcel parcel) {
        Builder builder = new Builder();
        // url is not restored directly: setHttps picks one of its two constants by whether the
        // stored url equals a constant.
        builder.setHttps(StringDecryptor.decrypt("").equals(parcel.readString()));
        builder.setPath(parcel.readString());
        builder.setSecure(parcel.readInt() == 1);
        builder.domain = parcel.readString();
        // Entries are read into the HashMap that the Builder constructor created.
        parcel.readMap(builder.headers, RequestOptions.class.getClassLoader());
        builder.rootPath = parcel.readString();
        builder.prefix = parcel.readString();
        builder.fullUrl = parcel.readString();
        builder.requestMethod = (RequestMethod) parcel.readSerializable();
        builder.connectTimeout = parcel.readInt();
        builder.readTimeout = parcel.readInt();
        builder.policy = (CachePolicy) parcel.readSerializable();
        return builder;
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    public static final class Builder {

        public RequestMethod requestMethod;
        public String path;
        public String url;
        public Map<String, List<String>> headers;
        public String fullUrl;
        public String domain;
        public boolean secure;
        public String baseUrl;
        public CachePolicy policy;
        public boolean verbose;
        public int connectTimeout;
        public int readTimeout;
        public String rootPath;
        public int cacheMaxAge;
        public List<String> names;
        public Executor executor;
        public boolean keepAlive;
        public boolean followRedirects;
        public boolean cacheEnabled;
        public String prefix;
        public String tag;

        @SuppressWarnings("WeakerAccess")
        public Builder() {
            // Defaults are connect 15000, read 30000 and cacheMaxAge -1, with redirects on,
            // keep-alive, secure and caching off, and CachePolicy.DEFAULT.
            this.connectTimeout = 15000;
            this.readTimeout = 30000;
            this.keepAlive = false;
            this.followRedirects = true;
            this.headers = new HashMap<>();
            this.names = new LinkedList<>();
            this.cacheMaxAge = -1;
            this.url = StringDecryptor.decrypt("");
            this.baseUrl = defaultBaseUrl;
            this.secure = false;
            this.policy = CachePolicy.DEFAULT;
            this.cacheEnabled = false;
        }


        // Overwrites url with one of two constants.
        public Builder setHttps(boolean useHttps) {
            if (useHttps) {
                this.url = StringDecryptor.decrypt("");
            } else {
                this.url = StringDecryptor.decrypt("");
            }

            return this;

        }

        public Builder setSecure(boolean secure) {
            this.secure = secure;

            return this;
        }

        public Builder setPath(String path) {
            this.path = path;

            return this;
        }


        // Throws IllegalArgumentException unless prefix, path or fullUrl is non-empty.
        public RequestOptions build() {
            return new RequestOptions(this);
        }

        // These static getters feed the RequestOptions constructor. getHeaders and getNames return
        // raw types, so the constructor assigns them unchecked.
        public static String getUrl(RequestOptions.Builder builder) {
            return builder.url;
        }

        public static boolean isKeepAlive(RequestOptions.Builder builder) {
            return builder.keepAlive;
        }

        public static boolean isFollowRedirects(RequestOptions.Builder builder) {
            return builder.followRedirects;
        }

        public static int getReadTimeout(RequestOptions.Builder builder) {
            return builder.readTimeout;
        }

        public static boolean isSecure(RequestOptions.Builder builder) {
            return builder.secure;
        }

        public static String getPath(RequestOptions.Builder builder) {
            return builder.path;
        }

        public static String getFullUrl(RequestOptions.Builder builder) {
            return builder.fullUrl;
        }

        public static String getDomain(RequestOptions.Builder builder) {
            return builder.domain;
        }

        public static Map getHeaders(RequestOptions.Builder builder) {
            return builder.headers;
        }

        public static boolean isVerbose(RequestOptions.Builder builder) {
            return builder.verbose;
        }

        public static Executor getExecutor(RequestOptions.Builder builder) {
            return builder.executor;
        }

        public static int getCacheMaxAge(RequestOptions.Builder builder) {
            return builder.cacheMaxAge;
        }

        public static int getConnectTimeout(RequestOptions.Builder builder) {
            return builder.connectTimeout;
        }

        public static List getNames(RequestOptions.Builder builder) {
            return builder.names;
        }

        public static String getRootPath(RequestOptions.Builder builder) {
            return builder.rootPath;
        }

        public static String getBaseUrl(RequestOptions.Builder builder) {
            return builder.baseUrl;
        }

        public static CachePolicy getPolicy(RequestOptions.Builder builder) {
            return builder.policy;
        }

        public static RequestMethod getRequestType(RequestOptions.Builder builder) {
            return builder.requestMethod;
        }

        public static boolean isCacheEnabled(RequestOptions.Builder builder) {
            return builder.cacheEnabled;
        }

        public static String getPrefix(RequestOptions.Builder builder) {
            return builder.prefix;
        }

        @SuppressWarnings("WeakerAccess")
        public static String getTag(RequestOptions.Builder builder) {
            return builder.tag;
        }


    }
}
