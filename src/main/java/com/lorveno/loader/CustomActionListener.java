package com.lorveno.loader;

/**
 * Broadcast listener that names its custom actions and is told whether each was already consumed.
 */
public interface CustomActionListener extends EventListener2 {
    String[] getCustomActionLabels();

    boolean onReceiveAction(String action, boolean consumed);
}
