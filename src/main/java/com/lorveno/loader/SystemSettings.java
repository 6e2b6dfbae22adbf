/*
 * Checks the draw-over-other-apps permission and keeps the overlay state in PrefStore.
 * checkAndRequest opens the system overlay page at most once while KEY_ASKED stays set, and
 * setEnabled stores the outcome under KEY_ENABLED.
 */
package com.lorveno.loader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/** System settings the app asks for. */
public class SystemSettings {
    public static class Overlay {
        public static final String KEY_ASKED = "overlay_asked";
        public static final String KEY_ENABLED = "overlay_enabled";

        /** True when the app may draw over other apps; else opens the overlay setting once. */
        public static boolean checkAndRequest(Activity activity, int requestCode) {
            // Before Android M this permission is granted at install, so true comes back without
            // asking.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity)) {
                return true;
            }
            // The flag is set before the page opens, so later calls return false without opening
            // it again.
            if (!PrefStore.getBoolean(KEY_ASKED, false)) {
                PrefStore.put(KEY_ASKED, true);
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, requestCode);
            }
            return false;
        }

        public static void setEnabled(Context context, boolean enabled) {
            PrefStore.put(KEY_ENABLED, enabled);
        }
    }
}
