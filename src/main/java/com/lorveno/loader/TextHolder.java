/*
 * Wraps a single mutable string value with a getter.
 */
package com.lorveno.loader;

public class TextHolder {
    public String value;

    public TextHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
