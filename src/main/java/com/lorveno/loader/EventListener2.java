package com.lorveno.loader;

/** A listener that BroadcastDispatcher hands broadcasts to. */
public interface EventListener2 {
}
