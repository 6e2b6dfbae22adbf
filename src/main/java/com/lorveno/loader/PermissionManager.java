package com.lorveno.loader;

import android.content.Context;

import mobi.android.permissionsdk.PermissionActivity;

/**
 * 权限管理器。负责管理应用过程中请求的相关权限。
 * <p/>
 * 使用 lazy-holder 单例模式实现。
 */
public class PermissionManager {

    /**
     * 获取单例对象。
     *
     * @return 单例实例。
     */
    public  static PermissionManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * 权限请求器构造类。
     *
     * @param context 上下文
     * @return 权限请求对象。
     */
    public  PermissionRequest createRequest(final Context context, final String... permissions) {
        return new PermissionRequestImpl(context, permissions);
    }

    /**
     * 设备权限请求接口。
     * @param context   上下文
     * @param permissions   权限集合数组
     * @param callback      权限请求回调接口
     */
    public void requestPermissions(Context context, final String[] permissions, final PermissionResultCallback callback) {
        PermissionActivity.request(context, permissions, callback);
    }

    public static class Holder {
        public  static final PermissionManager INSTANCE = new PermissionManager();

        public  static PermissionManager getInstance() {
            return INSTANCE;
        }
    }
}
