/*
 * Defines a request with one fixed parameter key and an empty body, built from appId and appKey
 * through FiveSlotBase.
 */
package com.lorveno.loader;

import java.util.Map;

public final class ParamRequest extends FiveSlotBase {

    public ParamRequest(String appId, String appKey) {
        super(appId, appKey);
    }

    // 返回请求参数的Map
    @Override
    public Map<String, String> getParams() {
        // Puts one key with a null value into the inherited params map on every call, then returns
        // that same map.
        params.put(StringDecryptor.decrypt(""), null);
        return params;
    }

    @Override
    public String getKey() {
        return StringDecryptor.decrypt("");
    }

    // 返回请求体为空
    @Override
    public BodyProvider getBody() {
        // Body is an empty byte array with a null first argument.
        return BodyProvider.create(null, new byte[0]);
    }
}
