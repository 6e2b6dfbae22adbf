/*
 * Its constructor takes connect, read and write timeouts but stores none, so an instance carries
 * no data.
 */
package com.lorveno.loader;

public class Timeouts {
    public Timeouts(Long connectTimeout, Long readTimeout, Long writeTimeout) {
    }
}
