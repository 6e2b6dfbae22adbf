/*
 * Four rotation constants, in quarter turns from 0 to 270.
 */
package com.lorveno.loader;

public enum ScreenRotation {
    ROTATION_0, ROTATION_90, ROTATION_180, ROTATION_270
}
