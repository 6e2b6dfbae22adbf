/*
 * Callback notified with an Item2 once its data is ready.
 */
package com.lorveno.loader;

public interface OnDataListener {
    void onDataReady(Item2 data);
}
