/*
 * Builds a BaseConfig whose constructor argument comes from StringDecryptor.
 */
package com.lorveno.loader;

public class DefaultConfig extends BaseConfig {

    static {
        StringDecryptor.decrypt("");
    }

    public DefaultConfig() {
        super(StringDecryptor.decrypt(""));
    }
}
