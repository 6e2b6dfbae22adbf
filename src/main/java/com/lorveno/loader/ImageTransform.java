/*
 * Plain holder of an image's offset, scale, rotation and pivot, plus flags, a matrix and the
 * bitmap itself.
 */
package com.lorveno.loader;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class ImageTransform {
    public float offsetX;
    public float offsetY;
    public float scaleX;
    public float scaleY;
    public int flags;
    public Matrix matrix;
    public float rotation;
    public float pivotX;
    public float pivotY;
    public Bitmap bitmap;
}
