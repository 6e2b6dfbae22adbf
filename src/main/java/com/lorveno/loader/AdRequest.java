/*
 * Collects extra report values in a JSON object for copying into an outgoing one.
 */
package com.lorveno.loader;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** An ad request's extra report values. */
public class AdRequest {
    public final JSONObject extras = new JSONObject();

    /**
     * Copies every key of extras into json and overwrites keys json already has; for example,
     * extras {a:1} into {a:0,b:2} gives {a:1,b:2}.
     */
    public void addExtras(JSONObject json) throws JSONException {
        Iterator<String> keys = extras.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            json.put(key, extras.get(key));
        }
    }
}
