/*
 * Parses the coin field from a JSON body once, in the constructor. A parse failure or a null
 * pointer during parsing leaves coin empty, and optString gives an empty string for a missing
 * field.
 */
package com.gd.weather.bean;

import org.json.JSONException;
import org.json.JSONObject;

/** The coin balance in a reward response body. */
public class CoinBean {
    private final String coin;

    public CoinBean(String body) {
        String value;
        try {
            value = new JSONObject(body).optString("coin");
        } catch (JSONException | NullPointerException e) {
            value = "";
        }
        coin = value;
    }

    public String getCoin() {
        return coin;
    }
}
