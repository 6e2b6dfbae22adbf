/*
 * Receives loaded data items through onData and is told through onFinished when loading ends.
 */
package com.lorveno.loader;

public interface DataCallback<T extends LoadedData> {

    void onData(T data);

    void onFinished();
}
