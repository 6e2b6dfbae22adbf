package com.chad.library.adapter.base.entity;

/**
 * Stand-in for the support-library line of BaseRecyclerViewAdapterHelper (not served for the
 * support library): an item that names its view type.
 */
public interface MultiItemEntity {
    int getItemType();
}
