/*
 * Builds an OK/cancel dialog: OK calls onExit, while the cancel button or a back press calls
 * onContinue; set the listener before the dialog can be answered.
 */
package com.adsdk;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/** Stand-in for the ad SDK's exit dialog: exit or continue, both close it; cancel continues. */
public class ExitDialog extends DialogFragment {
    public interface ExitDialogListener {
        void onExit();

        void onContinue();
    }

    public ExitDialogListener listener;

    public void setListener(ExitDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onExit();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onContinue();
                    }
                })
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        listener.onContinue();
    }
}
