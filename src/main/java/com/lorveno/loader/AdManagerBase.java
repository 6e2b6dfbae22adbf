/*
 * Declares an empty abstract base class that defines no fields or methods.
 */
package com.lorveno.loader;

public abstract class AdManagerBase {
}
