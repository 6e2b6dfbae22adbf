/*
 * Empty class with no fields or methods; it holds no configuration.
 */
package com.lorveno.loader;

public class SplashAdConfig {
}
