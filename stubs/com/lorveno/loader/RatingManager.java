package com.lorveno.loader;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for the app-store rating service: off. */
public class RatingManager {
    public static final RatingManager instance = new RatingManager();
    public static final RatingManager INSTANCE = instance;

    public boolean isDisabled() {
        return true;
    }

    public void showRating(Activity activity) {
    }

    public void handleIntent(Intent intent) {
    }
}
