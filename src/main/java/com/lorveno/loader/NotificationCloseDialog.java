/*
 * Asks the user why notifications are being closed. There are four toggleable reason rows, a
 * free-text field, and cancel and disable buttons. Each row's view tag holds its checked state.
 * Toggling a row swaps its icon and adds or removes that row's code in selectedItems. Either
 * button passes the selection and the trimmed text to the listener, which is set separately. Views
 * exist only after onCreate, so clicks and field reads depend on it having run.
 */
package com.lorveno.loader;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gd.useful.weather.R;

import java.util.ArrayList;
import java.util.List;

public class NotificationCloseDialog extends Dialog implements View.OnClickListener {

    /**
     * isReason is true from the disable button and false from cancel. options is the dialog's own
     * selectedItems list, so later toggles change what the listener holds.
     */
    public interface ConfirmListener {
        public void onConfirm(boolean isReason, List<String> options, String userMessage);
    }

    public NotificationCloseDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    public ConfirmListener listener;
    /**
     * Codes are kept in the order their rows were checked.
     */
    public List<String> selectedItems = new ArrayList<>();

    public EditText editText;

    public LinearLayout msgLayout1;
    public LinearLayout msgLayout2;
    public LinearLayout msgLayout3;
    public LinearLayout msgLayout4;

    public ImageView msgIcon1;
    public ImageView msgIcon2;
    public ImageView msgIcon3;
    public ImageView msgIcon4;

    public TextView cancelText;
    public TextView disableText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_close_dialog_layout);

        initViews();
    }

    public void initViews() {
        editText = findViewById(R.id.edit_text);

        msgLayout1 = findViewById(R.id.msg_layout_1);
        msgLayout2 = findViewById(R.id.msg_layout_2);
        msgLayout3 = findViewById(R.id.msg_layout_3);
        msgLayout4 = findViewById(R.id.msg_layout_4);
        msgIcon1 = findViewById(R.id.msg_iv_1);
        msgIcon2 = findViewById(R.id.msg_iv_2);
        msgIcon3 = findViewById(R.id.msg_iv_3);
        msgIcon4 = findViewById(R.id.msg_iv_4);

        cancelText = findViewById(R.id.cancel_tv);
        disableText = findViewById(R.id.disable_tv);

        // Tags must start as false, because toggleItem unboxes the tag and a null tag would throw.
        msgLayout1.setTag(false);
        msgLayout2.setTag(false);
        msgLayout3.setTag(false);
        msgLayout4.setTag(false);

        msgLayout1.setOnClickListener(this);
        msgLayout2.setOnClickListener(this);
        msgLayout3.setOnClickListener(this);
        msgLayout4.setOnClickListener(this);

        cancelText.setOnClickListener(this);
        disableText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.msg_layout_1:
                // Each row maps to a fixed code string, and that string is what goes into
                // selectedItems.
                toggleItem(v, msgIcon1, StringDecoder.decrypt("WA=="));
                break;
            case R.id.msg_layout_2:
                toggleItem(v, msgIcon2, StringDecoder.decrypt("Ww=="));
                break;
            case R.id.msg_layout_3:
                toggleItem(v, msgIcon3, StringDecoder.decrypt("Wg=="));
                break;
            case R.id.msg_layout_4:
                toggleItem(v, msgIcon4, StringDecoder.decrypt("XQ=="));
                break;
            case R.id.cancel_tv:
                // The dialog is not dismissed here; whether it closes is left to the listener.
                // With no listener set, the buttons do nothing.
                if (listener != null) listener.onConfirm(false, selectedItems, editText.getText().toString().trim());
                break;
            case R.id.disable_tv:
                if (listener != null) listener.onConfirm(true, selectedItems, editText.getText().toString().trim());
                break;
        }
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Worked example: the first click on a row sees false, shows the "yes" icon and appends the
     * code. A second click sees true, restores the "no" icon and removes it. Because add and
     * remove alternate per row, each code is in the list at most once.
     */
    public void toggleItem(View v, ImageView msgIcon, String text) {
        boolean checked = (boolean) v.getTag();
        if (checked) {
            msgIcon.setImageResource(R.drawable.ic_language_select_no);
            selectedItems.remove(text);
        } else {
            msgIcon.setImageResource(R.drawable.ic_language_select_yes);
            selectedItems.add(text);
        }
        v.setTag(!checked);
    }
}
