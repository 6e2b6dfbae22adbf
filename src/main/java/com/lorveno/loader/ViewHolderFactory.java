package com.lorveno.loader;

import android.view.ViewGroup;

/** Picks each item's view type and makes its holder. */
public interface ViewHolderFactory {
    int getViewType(Object item);

    BaseViewHolder2 create(ViewGroup parent, int viewType);
}
