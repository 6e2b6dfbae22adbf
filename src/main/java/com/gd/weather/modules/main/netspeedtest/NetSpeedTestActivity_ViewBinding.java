/*
 * Wires the back button of NetSpeedTestActivity. The constructor finds the required img_back view
 * inside source and gives it a debouncing click listener that calls onViewClicked on the target.
 * unbind reverses this by clearing the target and the listener. A second call to unbind throws.
 */
package com.gd.weather.modules.main.netspeedtest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gd.useful.weather.R;
import com.lorveno.loader.StringDecryptor;

public class NetSpeedTestActivity_ViewBinding implements Unbinder {
    public NetSpeedTestActivity target;

    public View backView;

    @UiThread
    public NetSpeedTestActivity_ViewBinding(final NetSpeedTestActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, StringDecryptor.decrypt(""));
        backView = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap does not run the
        // start-and-finish logic twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NetSpeedTestActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException(StringDecryptor.decrypt(""));
        this.target = null;

        // Clearing the listener drops the anonymous listener's reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
