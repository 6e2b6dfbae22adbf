package com.lorveno.loader;

import android.content.Context;

/**
 * Broadcast listener called with a context on a home click.
 */
public interface HomeClickListener extends EventListener2 {
    void onHomeClick(Context context);
}
