/*
 * Turns ad-related calls into event reports for one shared static sink. Each public report method
 * passes a decrypted category string, the event name, an optional value and a JSON parameter
 * string to dispatch. dispatch adds the segment id of the config current at that moment and
 * forwards everything to sink.report. The JSON strings come from three builders that write up to
 * four, or five, values under decrypted keys, skipping null or empty values. An optional AdRequest
 * can add its own extras to that JSON.
 */
package com.lorveno.loader;

import android.support.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static; no instance state exists, and nothing here creates an instance.
 */
public class AdEventTracker {
    /**
     * Public and non-final, so any caller may install or replace it at any time; dispatch reads it
     * on every call, so a replacement takes effect from the next report.
     */
    public static EventSink sink;
    /**
     * Public and non-final: the value set during class initialization can be overwritten by other
     * code afterwards.
     */
    public static int sdkCode;
    static {
        CipherHelper.decrypt(StringDecryptor.decrypt(""));
        CipherHelper.decrypt(StringDecryptor.decrypt(""));
        CipherHelper.decrypt(StringDecryptor.decrypt(""));
        CipherHelper.decrypt(StringDecryptor.decrypt(""));
        CipherHelper.decrypt(StringDecryptor.decrypt(""));
        CipherHelper.decrypt(StringDecryptor.decrypt(""));
        CipherHelper.decrypt(StringDecryptor.decrypt(""));
        CipherHelper.decrypt(StringDecryptor.decrypt(""));
        CipherHelper.decrypt(StringDecryptor.decrypt(""));
        CipherHelper.decrypt(StringDecryptor.decrypt(""));
        // Runs only after the ten calls above return; if one of them throws, class initialization
        // fails and each later use of this class throws NoClassDefFoundError.
        sdkCode = 12333;
    }

    // Events are dropped until a sink has been set.
    public static void dispatch(String eventType, String eventValue, String param1, String param2) {
        if (sink == null) {
            return;
        }
        // Looked up on every dispatch rather than cached, so reports follow config changes; a null
        // config sends null as the segment id instead of failing.
        AdConfig config = AdConfigManager.getCurrentConfig();
        // The sink receives a fixed decrypted string first, then eventType, eventValue, param1 and
        // param2 unchanged, and the segment id last.
        sink.report(CipherHelper.decrypt(StringDecryptor.decrypt("")),
            eventType, eventValue, param1, param2, config != null ? config.segmentId : null);
    }
    // Only non-empty values are written; a JSON failure yields an empty string.
    public static String buildParams(String param1, String param2, String param3, String param4) {
        JSONObject json = new JSONObject();
        try {
            // Parameter positions are permuted: param3 goes under the first key, param4 the
            // second, param1 the third and param2 the fourth. Example: buildParams("a", "", null,
            // "d") writes "d" under the second key and "a" under the third, skips the rest and
            // returns a two-entry object; four empty values give "{}".
            putIfNotEmpty(json, CipherHelper.decrypt(StringDecryptor.decrypt("")), param3);
            putIfNotEmpty(json, CipherHelper.decrypt(StringDecryptor.decrypt("")), param4);
            putIfNotEmpty(json, CipherHelper.decrypt(StringDecryptor.decrypt("")), param1);
            putIfNotEmpty(json, CipherHelper.decrypt(StringDecryptor.decrypt("")), param2);
            return json.toString();
        } catch (JSONException e) {
            // This differs from the "{}" produced when every value is simply skipped.
            return "";
        }
    }
    /**
     * Uses the same four-slot layout as buildParams, then lets the AdRequest add entries to the
     * same object before it is serialized.
     */
    public static String buildParamsWithCallback(String param1, String param2, String param3, String param4, AdRequest callback) {
        JSONObject json = new JSONObject();
        try {
            putIfNotEmpty(json, CipherHelper.decrypt(StringDecryptor.decrypt("")), param3);
            putIfNotEmpty(json, CipherHelper.decrypt(StringDecryptor.decrypt("")), param4);
            putIfNotEmpty(json, CipherHelper.decrypt(StringDecryptor.decrypt("")), param1);
            putIfNotEmpty(json, CipherHelper.decrypt(StringDecryptor.decrypt("")), param2);
            // With a null callback the result equals buildParams for the same four arguments.
            if (callback != null) {
                callback.addExtras(json);
            }
            return json.toString();
        } catch (JSONException e) {
            return "";
        }
    }
    public static String buildParamsWithExtra(String param1, String param2, String param3, String param4, String param5) {
        JSONObject json = new JSONObject();
        try {
            putIfNotEmpty(json, CipherHelper.decrypt(StringDecryptor.decrypt("")), param3);
            putIfNotEmpty(json, CipherHelper.decrypt(StringDecryptor.decrypt("")), param4);
            putIfNotEmpty(json, CipherHelper.decrypt(StringDecryptor.decrypt("")), param1);
            putIfNotEmpty(json, CipherHelper.decrypt(StringDecryptor.decrypt("")), param2);
            // param5 is written under a fifth key, last; the first four follow buildParams' slot
            // order.
            putIfNotEmpty(json, CipherHelper.decrypt(StringDecryptor.decrypt("")), param5);
            return json.toString();
        } catch (JSONException e) {
            return "";
        }
    }
    /**
     * Has no body; calling it only forces class initialization, which runs the static block if it
     * has not run yet.
     */
    public static void init() {
    }
    public static void reportEvent(String eventName) {
        // No value and no JSON: the sink gets null for param2, not "{}".
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null, null);
    }
    public static void reportEvent(String eventName, AdRequest callback) {
        // Even with a null callback this sends "{}" rather than null, because the builder
        // serializes an empty object when no value is set.
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParamsWithCallback(null, null, null, null, callback));
    }
    public static void reportEvent(String eventName, String eventValue) {
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, eventValue, null);
    }
    public static void reportEvent(String eventName, String eventValue, AdRequest callback) {
        // eventName is sent twice: once as the event name and again inside the JSON under the
        // first key.
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, eventValue,
            buildParamsWithCallback(null, null, eventName, null, callback));
    }
    public static void reportEvent(String eventName, String param1, String param2) {
        // Here param1 and param2 land in the third and fourth keys, while the AdRequest overload
        // below puts them in the first and second.
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParams(param1, param2, null, null));
    }
    public static void reportEvent(String eventName, String param1, String param2, AdRequest callback) {
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParamsWithCallback(null, null, param1, param2, callback));
    }
    public static void reportEvent(String eventName, String eventValue, String param1, String param2, String param3, AdRequest callback) {
        // param1 goes to the first key, param2 to the third and param3 to the fourth; the second
        // key stays absent.
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, eventValue,
            buildParamsWithCallback(param2, param3, param1, null, callback));
    }
    public static void reportEvent(String eventName, String param1, String param2, String param3, String param4, String param5) {
        // param1 goes to the first key, param4 the second, param2 the third, param3 the fourth and
        // param5 the fifth.
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParamsWithExtra(param2, param3, param1, param4, param5));
    }
    public static void reportEvent(String eventName, String param1, boolean flag, String param2, String param3) {
        // The boolean travels as eventValue, "true" or "false" from String.valueOf, never null;
        // param1 takes the first key and param2, param3 the third and fourth.
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, String.valueOf(flag),
            buildParams(param2, param3, param1, null));
    }
    public static void putIfNotEmpty(@NonNull JSONObject json,
                                     @NonNull String key, String value) throws JSONException {
        // null and "" are skipped, but whitespace such as " " is written; a skipped value leaves
        // any existing entry under that key unchanged.
        if (value != null && !value.isEmpty()) {
            json.put(key, value);
        }
    }

    public static void reportNotice(String eventName, String param1, String param2, String param3, AdRequest callback) {
        // param1 takes the first key, param2 the third and param3 the fourth, followed by the
        // callback's extras.
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParamsWithCallback(param2, param3, param1, null, callback));
    }
    public static void reportMetric(String eventName, String param1, String param2, String param3, AdRequest callback) {
        // Unlike reportNotice, param2 fills the second key and the third stays absent: param1
        // first, param2 second, param3 fourth.
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParamsWithCallback(null, param3, param1, param2, callback));
    }
    public static void reportTrace(String eventName, String param1, String param2) {
        // In this two-value form, param1 and param2 take the third and fourth keys.
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParams(param1, param2, null, null));
    }
    public static void reportTrace(String eventName, String param1, String param2, String param3) {
        // Adding a value moves param1 to the first key and shifts param2, param3 to the third and
        // fourth.
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParams(param2, param3, param1, null));
    }
    public static void reportTrace(String eventName, String param1, String param2, String param3, AdRequest callback) {
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParamsWithCallback(param2, param3, param1, null, callback));
    }
    public static void reportPhase(String eventName, String param1, String param2, String param3, AdRequest callback) {
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParamsWithCallback(param2, param3, param1, null, callback));
    }
    public static void reportDetail(String eventName, String param1, String param2, String param3, AdRequest callback) {
        // Uses the same slot order as reportMetric: the third key is never filled.
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParamsWithCallback(null, param3, param1, param2, callback));
    }
    public static void reportActivity(String eventName, String param1, String param2, String param3, AdRequest callback) {
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParamsWithCallback(param2, param3, param1, null, callback));
    }
    public static void reportOutcome(String eventName, String eventValue, String param1, String param2, AdRequest callback) {
        // param1 and param2 take the first and second keys; eventValue passes through as given.
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, eventValue,
            buildParamsWithCallback(null, null, param1, param2, callback));
    }
    public static void reportMilestone(String eventName, String param1, String param2, String param3, AdRequest callback) {
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParamsWithCallback(param2, param3, param1, null, callback));
    }
    public static void reportRecord(String eventName, String param1, String param2) {
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParams(param1, param2, null, null));
    }
    public static void reportRecord(String eventName, String param1, String param2, String param3, AdRequest callback) {
        // Unlike the three-argument form, param2 and param3 take the third and fourth keys here
        // and param1 the first.
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParamsWithCallback(param2, param3, param1, null, callback));
    }
    public static void reportStatus(String eventName, String param1, String param2) {
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParams(param1, param2, null, null));
    }
    public static void reportStatus(String eventName, String param1, String param2, String param3) {
        // Matches reportTrace with three values: param1 first, param2 third, param3 fourth.
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParams(param2, param3, param1, null));
    }
    public static void reportStatus(String eventName, String param1, String param2, String param3, AdRequest callback) {
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParamsWithCallback(param2, param3, param1, null, callback));
    }
    public static void reportAction(String eventName) {
        // Sends only the event name; value and JSON reach the sink as null.
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null, null);
    }
    public static void reportAction(String eventName, String eventValue) {
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, eventValue, null);
    }
    public static void reportAction(String eventName, String param1, String param2) {
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParams(param1, param2, null, null));
    }
    public static void reportAction(String eventName, String eventValue, String param1, String param2, AdRequest callback) {
        // With eventValue, param1 and param2 go to the third and fourth keys, not the first and
        // second.
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, eventValue,
            buildParamsWithCallback(param1, param2, null, null, callback));
    }
    public static void reportAction(String eventName, String param1, String param2, String param3, String param4) {
        // param4 fills the fifth key, so the second key stays absent; param1 first, param2 third,
        // param3 fourth.
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParamsWithExtra(param2, param3, param1, null, param4));
    }
    public static void reportAction(String eventName, String eventValue, String param1, String param2, String param3, AdRequest callback) {
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, eventValue,
            buildParamsWithCallback(param2, param3, param1, null, callback));
    }
    public static void reportStage(String eventName) {
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null, null);
    }
    public static void reportStage(String eventName, String eventValue) {
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, eventValue, null);
    }
    public static void reportStage(String eventName, String param1, String param2) {
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParams(param1, param2, null, null));
    }
    public static void reportStage(String eventName, String eventValue, String param1, String param2) {
        // Sends both eventValue and JSON; param1 and param2 fill the third and fourth keys.
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, eventValue,
            buildParams(param1, param2, null, null));
    }
    public static void reportStage(String eventName, String param1, String param2, String param3, AdRequest callback) {
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParamsWithCallback(param2, param3, param1, null, callback));
    }
    public static void reportStage(String eventName, String param1, String param2, String param3, String param4) {
        // Same layout as the matching reportAction overload: param1 first, param2 third, param3
        // fourth, param4 fifth.
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParamsWithExtra(param2, param3, param1, null, param4));
    }
    public static void reportStage(String eventName, String eventValue, String param1, String param2, String param3, AdRequest callback) {
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, eventValue,
            buildParamsWithCallback(param2, param3, param1, null, callback));
    }
    public static void reportStep(String eventName) {
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null, null);
    }
    public static void reportStep(String eventName, String eventValue) {
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, eventValue, null);
    }
    public static void reportStep(String eventName, String param1, String param2) {
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParams(param1, param2, null, null));
    }
    public static void reportStep(String eventName, String param1, String param2, String param3) {
        // Ordering differs from reportTrace with three values: here param3 takes the first key and
        // param1, param2 the third and fourth.
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParams(param1, param2, param3, null));
    }
    public static void reportStep(String eventName, String eventValue, String param1, String param2, AdRequest callback) {
        // param1 and param2 go to the third and fourth keys, followed by the callback's extras.
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, eventValue,
            buildParamsWithCallback(param1, param2, null, null, callback));
    }
    public static void reportStep(String eventName, String eventValue, String param1, String param2, String param3, AdRequest callback) {
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, eventValue,
            buildParamsWithCallback(param2, param3, param1, null, callback));
    }
    public static void reportCheckpoint(String eventName, String param1, String param2) {
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParams(param1, param2, null, null));
    }
    public static void reportCheckpoint(String eventName, String param1, String param2, String param3) {
        // Like reportStep's four-argument form, param3 takes the first key and param1, param2 the
        // third and fourth.
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParams(param1, param2, param3, null));
    }
    public static void reportCheckpoint(String eventName, String param1, String param2, String param3, AdRequest callback) {
        // With a callback the order changes: param1 first, param2 third, param3 fourth.
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParamsWithCallback(param2, param3, param1, null, callback));
    }
    public static void reportEntry(String eventName, String param1, String param2) {
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParams(param1, param2, null, null));
    }
    public static void reportEntry(String eventName, String param1, String param2, String param3, AdRequest callback) {
        // param1 goes first, param2 and param3 third and fourth, with the callback's extras added
        // after them.
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParamsWithCallback(param2, param3, param1, null, callback));
    }
    public static void reportSignal(String eventName, String param1, String param2) {
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParams(param1, param2, null, null));
    }
    public static void reportSignal(String eventName, String param1, String param2, String param3, AdRequest callback) {
        // Same mapping as the other AdRequest overloads: param1 first, param2 third, param3
        // fourth, then the callback's extras.
        dispatch(CipherHelper.decrypt(StringDecryptor.decrypt("")), eventName, null,
            buildParamsWithCallback(param2, param3, param1, null, callback));
    }
}
