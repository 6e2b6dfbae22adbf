package com.lorveno.loader;

/**
 * Something that can turn itself into a byte array.
 */
public interface AdResponse {
    byte[] toBytes();
}
