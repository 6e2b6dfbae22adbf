package mobi.android.permissionsdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.lorveno.loader.PermissionResultCallback;

/**
 * Stand-in for the permission SDK's request screen: asks the system through the activity and
 * reports each permission's current state.
 */
public class PermissionActivity {
    public static void request(Context context, String[] permissions, PermissionResultCallback callback) {
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, permissions, 9562);
        }
        Permission[] results = new Permission[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = new Permission(permissions[i],
                    ContextCompat.checkSelfPermission(context, permissions[i]) == PackageManager.PERMISSION_GRANTED);
        }
        callback.onResult(results);
    }
}
