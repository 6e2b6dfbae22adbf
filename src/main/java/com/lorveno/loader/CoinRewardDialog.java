/*
 * Shows a dialog with the coin amount and rate-limits it through a timestamp in PrefStore. show
 * stores the current time before building the dialog, and shouldSkip compares against that time.
 * show does not check shouldSkip itself, so callers test it first. Dismissing the dialog in any
 * way forwards to the caller's callback.
 */
package com.lorveno.loader;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.gd.useful.weather.R;

/** Shows the coins the user got. */
public class CoinRewardDialog {
    public static final String KEY_LAST_SHOWN = "coin_dialog_last_shown";

    public interface CoinCallback {
        void onDismiss();
    }

    /** Shown at most once a minute. */
    public static boolean shouldSkip() {
        // With the stored time at 100000 ms, calls before 160000 ms skip; the default 0 means
        // never shown, so nothing is skipped.
        return System.currentTimeMillis() - PrefStore.getLong(KEY_LAST_SHOWN, 0) < android.text.format.DateUtils.MINUTE_IN_MILLIS;
    }

    public static Dialog show(Activity activity, CoinDialogConfig config, final CoinCallback callback) {
        // Recorded before the dialog is built, so a failure further down still counts as a showing
        // for the one-minute limit.
        PrefStore.putLong(KEY_LAST_SHOWN, System.currentTimeMillis());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_coin_reward);
        ((TextView) dialog.findViewById(R.id.coin_reward_value)).setText(config.label + config.coin);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // callback must not be null, since every dismissal calls it.
                callback.onDismiss();
            }
        });
        dialog.show();
        return dialog;
    }
}
