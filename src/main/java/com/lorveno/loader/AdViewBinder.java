/*
 * Supplies a layout id and builds an AdViewHolder around a given View.
 */
package com.lorveno.loader;

import android.view.View;

public interface AdViewBinder<E> {
    AdViewHolder<E> createView(View view);
    int getLayoutId();
}
