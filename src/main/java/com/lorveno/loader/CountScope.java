package com.lorveno.loader;

/**
 * Empty class with no members.
 */
public class CountScope {
}
