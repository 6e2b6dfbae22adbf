/*
 * Base RecyclerView holder whose subclasses fill their view from an item, its position and the
 * owning SignAdapter through bind.
 */
package com.lorveno.loader;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {
    public BaseViewHolder2(View view) {
        super(view);
    }

    public abstract void bind(Object object, int position, SignAdapter adapter);
}
