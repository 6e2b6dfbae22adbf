/*
 * Callback whose one method is passed an int event value.
 */
package com.lorveno.loader;

public interface ProgressListener {
    void onEvent(int i);
}
