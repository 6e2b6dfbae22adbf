package com.lorveno.loader;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import mobi.android.permissionsdk.Permission;

public class PermissionRequester {
    public static PermissionRequester instance;

    public static synchronized PermissionRequester getInstance() {
        if(instance == null){
            instance = new PermissionRequester();
        }
        return instance;
    }

    public boolean hasPermissions(Context context, String[] permission) {
        boolean result = true;
        try {
            if (PermissionManager.getInstance()
                    .createRequest(context,
                            permission)
                    .execute(null)
            ) {
                result = true;
            } else {
                result = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean dialogShowing = false;

    public void requestPermissionsWithDialog(final Context context,
                                            final String[] permission,
                                            final PermissionCallback callback,
                                            @StringRes int title,
                                            @StringRes int message,
                                            @StringRes int positive,
                                            @DrawableRes int icon) {
        if(!hasPermissions(context, permission)) {
            if(dialogShowing) {
                return;
            }
            PermissionDialogBuilder.Builder builder = new PermissionDialogBuilder.Builder(context);
            builder.setTitleRes(title);
            builder.setMessageRes(message);
            builder.setPositiveRes(positive);
            builder.setIconRes(icon);
            builder.setCallback(new PermissionDialogBuilder.DialogCallback() {
                @Override
                public void onPositive() {
                    dialogShowing = false;
                    requestPermissions(context, permission, callback, true);
                }

                @Override
                public void onDismiss() {
                    dialogShowing = false;
                }
            });
            Dialog dialog = builder.build();
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
            dialogShowing = true;
        }else {
            if(callback != null) {
                callback.onComplete();
            }
        }
    }

    /**
     * @param dontAskAgain 表示当权限被拒后，是否支持再次请求，只可再请求一次
     */
    public void requestPermissions(final Context context,
                                    final String[] permissionList,
                                    final PermissionCallback callback, final boolean dontAskAgain) {
        List<String> requestList = new ArrayList<>();
        for(int i=0;i<permissionList.length;i++){
            if(ContextCompat.checkSelfPermission(context,permissionList[i])!= PackageManager.PERMISSION_GRANTED){
                requestList.add(permissionList[i]);
            }
        }
        if(requestList.size() == 0){
            if(callback != null) {
                callback.onComplete();
            }
            return;
        }
        final String[] requestPermission = requestList.toArray(new String[0]);
        PermissionManager.getInstance()
                .createRequest(context,
                        requestPermission)
                .execute(new PermissionRequestCallback() {
                    @Override
                    public void onRequest(String[] permissions) {

                    }

                    @Override
                    public void onDenied(String[] deniedPermission) {
                        if(callback != null) {
                            callback.onComplete();
                        }
                    }


                    @Override
                    public void onShowRationale(String[] rationale) {
                        if (rationale != null && rationale.length > 0 && dontAskAgain) {
                            PermissionManager.getInstance()
                                    .requestPermissions(context, rationale, new PermissionResultCallback() {
                                        @Override
                                        public void onResult(Permission[] permissions) {
                                            if (permissions != null && permissions.length > 0) {
                                                if(callback != null) {
                                                    checkAllGranted(permissions, callback);
                                                }
                                            }
                                        }
                                    });
                        } else if (callback != null) {
                            callback.onComplete();
                        }
                    }

                    private void checkAllGranted(Permission[] permissions, PermissionCallback callback) {
                        boolean granted = true;
                        for (Permission p : permissions) {
                            if (p != null && !p.isGranted()) {
                                granted = false;
                            }
                        }
                        if (granted) {
                            callback.onComplete();
                        } else {
                            onDenied(null);
                        }
                    }
                });
    }

    public interface PermissionCallback {
        void onComplete();
    }
}
