package com.lorveno.loader;

import android.view.ViewGroup;
import android.widget.TextView;

/** Stand-in for the ad SDK's loaded native ad: renders a plain placeholder. */
public class LoadedAd {
    public final String body;

    public LoadedAd(String body) {
        this.body = body;
    }

    public void renderInto(ViewGroup container) {
        TextView view = new TextView(container.getContext());
        view.setText(body);
        container.addView(view);
    }
}
