/*
 * Declares a callback that takes a Context, on top of EventListener2.
 */
package com.lorveno.loader;

import android.content.Context;

public interface ScreenOnListener extends EventListener2 {
    void screenOn(Context context);
}
