package com.lorveno.loader;

import android.widget.Toast;

/** Tells the user where to grant what was denied. */
public class SettingsNavigator {
    public static void open(String message) {
        Toast.makeText(AppContextHolder.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
