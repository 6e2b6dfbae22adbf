/*
 * Builds centered Android dialogs that ask the user to confirm or cancel, and routes each button
 * to an optional callback. show picks the image-titled layout when flag is 1; any other flag skips
 * the dialog, fires the cancel callback at once and returns null. Both visible dialogs size their
 * window to the screen width minus 20 dp through dpToPx, and every button dismisses the dialog
 * before calling its listener. Callers must pass an Activity as the context, since the window
 * manager is read through a cast.
 */
package com.lorveno.loader;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.gd.common.R;

/**
 * 对话框帮助类
 */
public class DialogHelper {

    /**
     * 显示返回提示对话框；flag 为 1 时显示图片标题样式，否则交给 showFallback
     *
     * @param context   上下文
     * @param flag      样式标记
     * @param imageId   标题图片资源ID
     * @param msg       提示内容（HTML）
     * @param onOk      确认回调
     * @param onCancel  取消回调
     * @return 对话框实例，可能为 null
     */
    public static Dialog show(Context context, int flag, int imageId, String msg,
                              final OnConfirmListener onOk, final OnCancelListener onCancel) {
        if (flag == 1) {
            return showBackTip(context, imageId, msg, onOk, onCancel);
        } else {
            return showFallback(context, imageId, msg, onOk, onCancel);
        }
    }

    /**
     * 图片标题样式的返回提示对话框
     */
    public static Dialog showBackTip(Context context, int imageId, String msg,
                                     final OnConfirmListener onOk, final OnCancelListener onCancel) {
        final Dialog dialog = new Dialog(context, R.style.floag_dialog);
        dialog.setContentView(R.layout.dialog_back_tip);

        // The cast throws ClassCastException if context is not an Activity, for example an
        // application context.
        WindowManager wm = ((Activity) context).getWindowManager();
        Display display = wm.getDefaultDisplay();
        android.view.Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // Width is the display width minus 20 dp in pixels; e.g. a 1080 px display at density 3.0
        // gives 20 * 3.0 + 0.5 = 60.5, cast to 60, so the width is 1020 px.
        lp.width = display.getWidth() - (int) dpToPx(context.getResources(), 20);
        dialog.getWindow().setAttributes(lp);

        ImageView imgTitle = dialog.findViewById(R.id.img_title);
        imgTitle.setImageResource(imageId);

        TextView tvMessage = dialog.findViewById(R.id.tv_message);
        // A null or empty msg leaves the layout's default text; otherwise msg is parsed as HTML,
        // so tags in it are rendered rather than shown.
        if (!TextUtils.isEmpty(msg)) {
            tvMessage.setText(Html.fromHtml(msg));
        }

        TextView tvFinish = dialog.findViewById(R.id.tv_finish);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);

        tvCancel.setOnClickListener(v -> {
            // Dismissing first means the callback runs with the dialog already closed; a null
            // listener just closes it.
            dialog.dismiss();
            if (onCancel != null) onCancel.onCancel();
        });

        tvFinish.setOnClickListener(v -> {
            dialog.dismiss();
            if (onOk != null) onOk.onConfirm();
        });

        dialog.show();
        return dialog;
    }

    /**
     * 不显示对话框，直接回调取消并返回 null
     */
    public static Dialog showFallback(Context context, int imageId, String msg,
                                      final OnConfirmListener onOk, final OnCancelListener onCancel) {
        // No dialog is created here, so callers of show must handle a null return; onCancel runs
        // synchronously before returning.
        if (onCancel != null) onCancel.onCancel();
        return null;
    }

    /**
     * 可自定义标题、内容和按钮文字的对话框，带关闭按钮
     */
    public static Dialog showTitled(Context context, String title, String msg,
                                    String okText, String cancelText,
                                    final OnConfirmListener onOk, final OnCancelListener onCancel,
                                    final OnCloseListener onClose) {
        final Dialog dialog = new Dialog(context, R.style.floag_dialog);
        dialog.setContentView(R.layout.dialog_back_tip_i);

        WindowManager wm = ((Activity) context).getWindowManager();
        Display display = wm.getDefaultDisplay();
        android.view.Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        lp.width = display.getWidth() - (int) dpToPx(context.getResources(), 20);
        dialog.getWindow().setAttributes(lp);

        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        TextView tvMessage = dialog.findViewById(R.id.tv_message);
        if (!TextUtils.isEmpty(msg)) {
            tvMessage.setText(Html.fromHtml(msg));
        }

        ImageView imgClose = dialog.findViewById(R.id.img_close);
        // The confirm button uses the tv_finish id, the same id the image-titled layout uses for
        // its confirm button.
        TextView tvOk = dialog.findViewById(R.id.tv_finish);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);

        // Null or empty button texts keep the labels defined in the layout.
        if (!TextUtils.isEmpty(okText)) {
            tvOk.setText(okText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        }

        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (onCancel != null) onCancel.onCancel();
        });

        tvOk.setOnClickListener(v -> {
            dialog.dismiss();
            if (onOk != null) onOk.onConfirm();
        });

        // The close icon fires onClose rather than onCancel, so callers can tell closing apart
        // from cancelling.
        imgClose.setOnClickListener(v -> {
            dialog.dismiss();
            if (onClose != null) onClose.close();
        });

        dialog.show();
        return dialog;
    }

    /**
     * Converts dp to pixels by scaling with screen density and adding 0.5 so a later int cast
     * rounds to nearest; e.g. 20 dp at density 2.75 gives 55.5, which casts to 55.
     */
    public static float dpToPx(Resources res, float dp) {
        float scale = res.getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }

    /**
     * Listener interfaces for the confirm, cancel and close actions; each one may be passed as
     * null, and the dialogs then skip that call.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnCloseListener {
        void close();
    }
}
