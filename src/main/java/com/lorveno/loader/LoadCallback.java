/*
 * Joins ResultCallback and Toggleable under one type and adds no members of its own.
 */
package com.lorveno.loader;

public interface LoadCallback<T> extends ResultCallback, Toggleable {
}
