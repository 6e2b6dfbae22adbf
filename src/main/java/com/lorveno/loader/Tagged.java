package com.lorveno.loader;

/**
 * Marker interface.
 */
public interface Tagged {
}
