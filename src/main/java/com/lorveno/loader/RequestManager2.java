package com.lorveno.loader;

import android.content.Context;
import android.os.HandlerThread;

import java.util.HashMap;

public class RequestManager2<T extends AdResponse> {

    public HandlerThread thread;
    public static volatile RequestManager2 instance;
    public volatile HashMap<String, TaskHolder<T>> tasks = new HashMap<>();

    public static class RequestParams<T extends AdResponse> {
        public long startTime;
        public long endTime;
        public ConfigFetcher<T> loader;
        public BaseEncoder options = new BaseEncoder();
        public Context context;
        public Callback callback;
        public String key;

        public Context getContext() {
            return context;
        }
    }

    public RequestManager2() {
        thread = new HandlerThread(StringDecryptor.decrypt(""), 1);
        thread.start();
    }

    public static RequestManager2 getInstance() {
        if (instance == null) {
            synchronized (RequestManager2.class) {
                if (instance == null) {
                    instance = new RequestManager2<>();
                }
            }
        }
        return instance;
    }

    public TaskHolder<T> getOrCreateTask(String key, RequestParams<T> params) {
        synchronized (this) {
            if (key == null || key.isEmpty()) {
                return null;
            }
            Context context = params.getContext();
            if (context == null) {
                return null;
            }
            if (params.loader == null) {
                return null;
            }
            if (params.key == null || params.key.isEmpty()) {
                return null;
            }
            if (tasks.containsKey(key)) {
                return tasks.get(key);
            }
            RequestTask<T> task = new RequestTask<>(key, thread, params);
            tasks.put(key, task);
            return task;
        }
    }

    public TaskHolder<T> findTask(String key) {
        synchronized (this) {
            if (key == null || key.isEmpty()) {
                return null;
            }
            if (tasks.containsKey(key)) {
                return tasks.get(key);
            }
        }
        return null;
    }

    public interface Callback {
    }
}
