/*
 * Reads the sign-in date, the day count and the reward flag from PrefStore under three fixed keys,
 * and clears the reward flag. The shared instance holds no state of its own.
 */
package com.lorveno.loader;

import android.content.Context;

/** The user's daily sign-in record. */
public class SignRecord {
    public static final SignRecord instance = new SignRecord();
    public static final String KEY_DATE = "sign_last_date";
    public static final String KEY_DAYS = "sign_days";
    public static final String KEY_REWARDED = "sign_rewarded";

    public String getLastDate(Context context) {
        return PrefStore.getString(KEY_DATE, "");
    }

    public int getSignDays(Context context) {
        // 0 when no count was stored.
        return PrefStore.getInt(KEY_DAYS, 0);
    }

    public boolean isRewarded() {
        return PrefStore.getBoolean(KEY_REWARDED, false);
    }

    public void resetRewarded() {
        PrefStore.put(KEY_REWARDED, false);
    }
}
