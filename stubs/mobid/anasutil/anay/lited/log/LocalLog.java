package mobid.anasutil.anay.lited.log;

import android.util.Log;

/** Stand-in for the ad SDK's local log. */
public class LocalLog {
    public static void d(String message) {
        Log.d("LocalLog", String.valueOf(message));
    }
}
