/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package com.lorveno.loader;

public final class ConfigException2 extends RuntimeException {

	public static final long serialVersionUID = 8517344746016032542L;

	public ConfigException2(String s) {
        super(s);
    }
}
