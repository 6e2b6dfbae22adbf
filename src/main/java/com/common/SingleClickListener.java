package com.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class SingleClickListener extends DebouncingOnClickListener {
    @Override
    public final void doClick(View v) {
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}
