/*
 * Runs cache queries for several categories and deletes cache items in the background, reporting
 * both through one CleanListener. cleanAll issues one CacheQuery.query per category code (32, 1,
 * 4, 16, 2, 8), each guarded by its own permission check, and forwards each result unchanged to
 * listener.onResult. delete starts a new DeleteTask on the shared AsyncTask thread pool. The task
 * deletes FILE items off the main thread, then passes the fully removed items to
 * listener.onDeleted on the main thread.
 */
package com.lorveno.loader;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存清除类。处理缓存数据的查询与清除逻辑。
 */
public class CacheCleaner {
    /**
     * Set by the constructor. Every query callback and the delete completion call it, so it must
     * be non-null before cleanAll or delete is used.
     */
    public  CleanListener listener;

    static {
        new Handler(Looper.getMainLooper());
    }

    /**
     * 添加本类对应监听器。
     *
     * @param listener 垃圾查询监听器。
     */
    public CacheCleaner(CleanListener listener) {
        this.listener = listener;
    }

    public void cleanAll(Context context) {
        // Permission is checked again before each query, so a category is skipped if permission is
        // missing at that moment.
        if (PermissionChecker.hasRequiredPermissions()) {
            CacheQuery.query(context, 32, new ResultCallback() {
                @Override
                public void onResult(final int bytes, final long count, final List<AdItem> list) {
                    CacheCleaner.this.listener.onResult(bytes, count, list);
                }
            });
        }

        if (PermissionChecker.hasRequiredPermissions()) {
            CacheQuery.query(context, 1, new ResultCallback() {
                @Override
                public void onResult(int bytes, long count, List<AdItem> list) {
                    CacheCleaner.this.listener.onResult(bytes, count, list);
                }
            });
        }

        if (PermissionChecker.hasRequiredPermissions()) {
            CacheQuery.query(context, 4, new ResultCallback() {
                @Override
                public void onResult(int bytes, long count, List<AdItem> list) {
                    CacheCleaner.this.listener.onResult(bytes, count, list);
                }
            });
        }

        if (PermissionChecker.hasRequiredPermissions()) {
            CacheQuery.query(context, 16, new ResultCallback() {
                @Override
                public void onResult(int bytes, long count, List<AdItem> list) {
                    CacheCleaner.this.listener.onResult(bytes, count, list);
                }
            });
        }

        if (PermissionChecker.hasRequiredPermissions()) {
            CacheQuery.query(context, 2, new ResultCallback() {
                @Override
                public void onResult(int bytes, long count, List<AdItem> list) {
                    CacheCleaner.this.listener.onResult(bytes, count, list);
                }
            });
        }

        if (PermissionChecker.hasRequiredPermissions()) {
            CacheQuery.query(context, 8, new ResultCallback() {
                @Override
                public void onResult(int bytes, long count, List<AdItem> list) {
                    CacheCleaner.this.listener.onResult(bytes, count, list);
                }
            });
        }
    }

    public void delete(final List<CacheItem> items) {
        // An AsyncTask instance can run only once, which is why each delete call builds a fresh
        // task.
        new DeleteTask(items).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public class DeleteTask extends AsyncTask<Void, Void, Void> {

        public final List<CacheItem> items;
        /**
         * Collects only items whose getRemaining() is zero after delete, so partially removed
         * items are not reported as deleted.
         */
        public List<CacheItem> deleted = new ArrayList<>();

        public  DeleteTask(List<CacheItem> items) {
            this.items = items;
        }

        @Override
        public Void doInBackground(Void... params) {
            AppLogger.debug(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + System.currentTimeMillis());
            return delete(params);
        }

        /**
         * Without permission nothing is deleted, and onDeleted later receives an empty list. Items
         * whose type is not FILE are left untouched.
         */
        public Void delete(Void... params) {
            if (PermissionChecker.hasRequiredPermissions()) {
                for (CacheItem item : items) {
                    if (item.getType() == ItemType.FILE) {
                        item.delete();
                        if (item.getRemaining() == 0) {
                            deleted.add(item);
                        }
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            notifyFinished(aVoid);
        }

        public void notifyFinished(final Void aVoid) {

            AppLogger.debug(StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + System.currentTimeMillis());
            // Reached from onPostExecute, so the listener runs on the main thread and gets the
            // list built in the background.
            CacheCleaner.this.listener.onDeleted(deleted);
        }
    }
}
