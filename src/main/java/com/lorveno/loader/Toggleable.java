/*
 * Describes something that flips its own state with toggle and reports that state through
 * isEnabled.
 */
package com.lorveno.loader;

public interface Toggleable {

    void toggle();

    boolean isEnabled();
}
