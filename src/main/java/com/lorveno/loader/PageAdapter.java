package com.lorveno.loader;

/**
 * Empty interface that declares no methods.
 */
public interface PageAdapter {
}
