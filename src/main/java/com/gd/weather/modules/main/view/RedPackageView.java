package com.gd.weather.modules.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The life tab's red packet: it swings while the page is shown. */
public class RedPackageView extends FrameLayout {
    public boolean running;

    public RedPackageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resume() {
        running = true;
        animate().rotation(10f).setDuration(300);
    }

    public void destroy() {
        running = false;
        animate().cancel();
    }
}
