package com.lorveno.loader;

import android.graphics.drawable.Drawable;

/** An app icon in a list. */
public class IconItem {
    private final Drawable drawable;

    public IconItem(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
