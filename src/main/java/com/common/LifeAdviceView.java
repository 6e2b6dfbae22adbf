/*
 * An empty marker interface with no methods to implement.
 */
package com.common;

public interface LifeAdviceView {
}
