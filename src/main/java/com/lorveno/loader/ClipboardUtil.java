package com.lorveno.loader;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtil {

    public static void copyToClipboard(Context context, String message) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecryptor.decrypt(""));
        ClipData clipData = ClipData.newPlainText(StringDecryptor.decrypt(""), message);
        clipboardManager.setPrimaryClip(clipData);
    }
}
