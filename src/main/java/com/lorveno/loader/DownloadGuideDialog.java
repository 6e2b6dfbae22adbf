package com.lorveno.loader;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.gd.useful.weather.R;

/**
 * 下载指导的页面
 */
public class DownloadGuideDialog extends Dialog {

    public DownloadGuideDialog(@NonNull Context context) {
        super(context, R.style.CustomDialogStyle);
        initViews(context);
    }

    public static void showIfNeeded(Activity activity, Listener dialogListener) {
        if (StringTable.isAltMode()){
            return;
        }
        if (!ActivityGuard.isUsable(activity)){
            return;
        }
        if (PrefStore.getBoolean(StringDecoder.decode(""), false)) {
            return;
        }
        String date = DateFormats.currentTime();
        if (PrefStore.getBoolean(DateFormats.currentTime() + StringDecoder.decode(""), false)) {
            return;
        }
        PrefStore.putBoolean(date + StringDecoder.decode(""), true);
        DownloadGuideDialog dialog = new DownloadGuideDialog(activity);
        dialog.setCancelable(true);
        dialog.setListener(dialogListener);
        dialog.showFullSize();
    }

    public final void showFullSize() {
        show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
            }
        }
    }


    public final void initViews(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_down_load_guide, null);
        Window window = getWindow();
        if (window != null) {
            ColorDrawable dw = new ColorDrawable(Color.parseColor(StringDecoder.decode("")));
            window.setBackgroundDrawable(dw);
        }
        root.findViewById(R.id.dialog_down_load_guide_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrefStore.putBoolean(StringDecoder.decode(""), true);
                Analytics.report(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                openUrl(getContext(), StringDecoder.decode(""));
                DownloadGuideDialog.this.dismiss();
            }
        });
        root.findViewById(R.id.dialog_down_guide_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.report(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                DownloadGuideDialog.this.dismiss();
            }
        });
        setContentView(root);
    }

    public final void openUrl(Context context, String url) {
        Uri uri;
        uri = Uri.parse(StringDecoder.decode("") + url);
        String action = StringDecoder.decode("");
        Intent it = new Intent(action, uri);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface Listener {
    }

    public void setListener(Listener dialogListener){
    }
}
