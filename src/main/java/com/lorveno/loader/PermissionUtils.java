/*
 * Checks permissions through PermissionRequester, and opens this app's page in the system settings
 * so the user can change them there.
 */
package com.lorveno.loader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class PermissionUtils {
    public static boolean hasPermissions(Context context, String[] permissions) {
        return PermissionRequester.getInstance().hasPermissions(context, permissions);
    }

    /** Opens the app's details page in the settings, for result. */
    public static void openSettings(Activity activity, int requestCode) {
        // The "package:" URI selects this app's details page; the result returns to the activity's
        // onActivityResult with requestCode.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
    }
}
