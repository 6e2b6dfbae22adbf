package com.lorveno.loader;

/**
 * Empty interface with one type parameter and no methods.
 */
public interface AdViewHolder<E> {
}
