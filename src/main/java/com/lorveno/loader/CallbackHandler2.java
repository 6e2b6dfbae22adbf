/*
 * Main-thread Handler that delivers messages to an AnimatedFrameDrawable held through a weak
 * reference. A what of -1 invalidates the drawable, and any other what goes to every listener as a
 * frame index. Once the drawable is collected, messages are dropped without effect.
 */
package com.lorveno.loader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class CallbackHandler2 extends Handler {
    public final WeakReference<AnimatedFrameDrawable> ownerRef;

    public CallbackHandler2(AnimatedFrameDrawable owner) {
        // Bound to the main looper so invalidation and listener calls run on the UI thread.
        super(Looper.getMainLooper());
        this.ownerRef = new WeakReference<>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        AnimatedFrameDrawable owner = this.ownerRef.get();
        if (owner != null) {
            // what == -1 requests a redraw; any other value is a frame index for the listeners
            if (msg.what == -1) {
                owner.invalidateSelf();
                return;
            }
            for (IndexCallback listener : owner.listeners) {
                listener.onIndexChanged(msg.what);
            }
        }
    }
}
