package com.lorveno.loader;

import com.gd.useful.weather.R;

/**
 * Holds the resource id of the screen_width dimension.
 */
public class DimenIds {
    public static final int screenWidth = R.dimen.screen_width;
}
