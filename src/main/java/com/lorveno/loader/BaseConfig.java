/*
 * Base config holding one type string that is fixed at construction.
 */
package com.lorveno.loader;

public class BaseConfig {
    public final String type;

    public BaseConfig(String type) {
        this.type = type;
    }
}
