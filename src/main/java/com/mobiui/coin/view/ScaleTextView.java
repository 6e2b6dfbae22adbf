/*
 * A plain TextView subclass that can be inflated from XML; it adds no behavior of its own.
 */
package com.mobiui.coin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The sign dialog's button text. */
public class ScaleTextView extends TextView {
    public ScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
