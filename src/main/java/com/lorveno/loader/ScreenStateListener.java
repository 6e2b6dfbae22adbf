/*
 * Callback interface that receives a screen-off notification along with a Context.
 */
package com.lorveno.loader;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface ScreenStateListener extends EventListener2 {
    public void screenOff(@NotNull Context context);
}
