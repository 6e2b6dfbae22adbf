package com.lorveno.loader;

/**
 * NullPointerException subtype with no message and no members.
 */
public class NoArgException extends NullPointerException {
}
