/*
 * Converts dp to pixels rounding to nearest (10 dp at density 1.5 gives 15), and reads a dimension
 * resource in whole pixels from the app context.
 */
package com.lorveno.loader;

import android.content.Context;

public class DensityUtil {
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDimenPx(int dimenId) {
        return AppContextHolder.getInstance().getResources().getDimensionPixelSize(dimenId);
    }
}
