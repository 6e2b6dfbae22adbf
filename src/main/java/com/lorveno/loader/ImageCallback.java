/*
 * Callback that loads an image into the ImageView it is given.
 */
package com.lorveno.loader;

import android.widget.ImageView;

public interface ImageCallback {

    void loadInto(ImageView imageView);
}
