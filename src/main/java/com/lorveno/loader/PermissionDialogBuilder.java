/*
 * Builds a custom dialog from the dialog_permission layout, filling its icon, title, message and
 * positive button from resource ids stored on Builder. Pressing the positive button dismisses the
 * dialog and calls onPositive. Every dismissal, that one included, also fires onDismiss, so a
 * positive press leads to both calls. build returns the dialog without showing it.
 */
package com.lorveno.loader;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gd.useful.weather.R;

/** The dialog that explains a permission request before it is made. */
public class PermissionDialogBuilder {
    public interface DialogCallback {
        void onPositive();

        void onDismiss();
    }

    /**
     * Mutable holder of the dialog's resource ids and callback; the setters only store values, and
     * build reads them once when it runs.
     */
    public static class Builder {
        public final Context context;
        public int titleRes;
        public int messageRes;
        public int positiveRes;
        public int iconRes;
        public DialogCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public void setTitleRes(int titleRes) {
            this.titleRes = titleRes;
        }

        public void setMessageRes(int messageRes) {
            this.messageRes = messageRes;
        }

        public void setPositiveRes(int positiveRes) {
            this.positiveRes = positiveRes;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public void setCallback(DialogCallback callback) {
            this.callback = callback;
        }

        public Dialog build() {
            final Dialog dialog = new Dialog(context);
            // The layout must contain all four views, because each lookup result is used without a
            // null check.
            dialog.setContentView(R.layout.dialog_permission);
            ((ImageView) dialog.findViewById(R.id.permission_icon)).setImageResource(iconRes);
            ((TextView) dialog.findViewById(R.id.permission_title)).setText(titleRes);
            ((TextView) dialog.findViewById(R.id.permission_message)).setText(messageRes);
            // titleRes, messageRes and positiveRes must be set before build, since setText with
            // the unset id 0 throws Resources.NotFoundException.
            TextView positive = dialog.findViewById(R.id.permission_positive);
            positive.setText(positiveRes);
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The callback is optional; both call sites skip it when it is null.
                    if (callback != null) callback.onPositive();
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (callback != null) callback.onDismiss();
                }
            });
            return dialog;
        }
    }
}
