package com.lorveno.loader;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import java.util.List;

/**
 * 包名工具类
 */
public class PackageUtils {

    static {
        android.print.ads.Preloader.preload(StringDecryptor.decrypt(""));
        android.print.ads.Preloader.preload(StringDecryptor.decrypt(""));
    }

    public static boolean isPackageInstalled(@NonNull final Context context, @NonNull final String packageName) {
        try {
            final PackageManager pm = context.getPackageManager();
            final List<PackageInfo> packages = pm.getInstalledPackages(0);
            if (packages != null) {
                for (int i = 0; i < packages.size(); i++) {
                    final PackageInfo info = packages.get(i);
                    if (packageName.equals(info.packageName)) {
                        return true;
                    }
                }
            }
        } catch (Throwable temp) {
            temp.getMessage();
        }
        return false;
    }

    public static void launchPackage(Context context, String packageName) {
        try {
            PackageManager manager = context.getPackageManager();
            context.startActivity(manager.getLaunchIntentForPackage(packageName));
        } catch (Exception e) {
        }
    }
}
