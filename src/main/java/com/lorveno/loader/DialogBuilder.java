/*
 * Collects a title, message, positive button, icon and listener, then shows them as an
 * AlertDialog. The dialog is built on the application context and given an overlay window type, so
 * it can appear without an activity. show builds nothing until a title and a listener are set,
 * reports every failure by returning false, and leaves the built dialog in the dialog field.
 */
package com.lorveno.loader;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.WindowManager;

/** A system-level alert shown over other apps from the app context. */
public class DialogBuilder {
    public interface DialogListener {
        void onPositive();

        void onNegative();
    }

    public int titleRes;
    public String message;
    public int positiveRes;
    public int iconRes;
    public DialogListener listener;
    public AlertDialog dialog;

    public static DialogBuilder create() {
        return new DialogBuilder();
    }

    public void setTitle(int titleRes) {
        this.titleRes = titleRes;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveButton(int positiveRes) {
        this.positiveRes = positiveRes;
    }

    public void setIcon(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    /** True when the alert was shown; an empty builder shows nothing. */
    public boolean show() {
        // A titleRes of 0 means no title was set; the listener check keeps both button handlers
        // from calling a null listener.
        if (titleRes == 0 || listener == null) return false;
        // The application context has no activity window token; the window type set below is what
        // lets the dialog attach.
        Context context = AppContextHolder.getInstance();
        try {
            dialog = new AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert)
                    .setTitle(titleRes).setMessage(message).setIcon(iconRes)
                    .setPositiveButton(positiveRes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            // Either button also dismisses the dialog, as AlertDialog buttons do
                            // by default.
                            listener.onPositive();
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            listener.onNegative();
                        }
                    }).create();
            // From Android 8.0 (API 26) apps may only use TYPE_APPLICATION_OVERLAY for overlays,
            // so older releases get TYPE_PHONE.
            dialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE);
            dialog.show();
            return true;
        } catch (RuntimeException e) {
            // Showing an overlay without the draw-over-other-apps permission fails with a runtime
            // exception; it is logged here and show reports false.
            AppLogger.log("DialogBuilder", String.valueOf(e));
            return false;
        }
    }
}
