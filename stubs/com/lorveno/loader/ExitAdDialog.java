/*
 * Shows the dialog at once and returns it: OK confirms and cancel closes, while back or an outside
 * touch calls neither.
 */
package com.lorveno.loader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/** Stand-in for the ad SDK's exit dialog: a plain dialog with confirm and close. */
public class ExitAdDialog {
    public interface ExitListener {
        void onConfirm();

        void onClose();
    }

    public static AlertDialog show(Activity activity, final ExitListener listener) {
        return new AlertDialog.Builder(activity)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onClose();
                    }
                })
                .show();
    }
}
