package com.common;

import android.view.View;

import butterknife.internal.Utils;

public class ViewLookup {
    public static View findView(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }
}
