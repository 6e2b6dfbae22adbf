package com.lorveno.loader;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class BaseTask {
    public Map<String, String> params = new LinkedHashMap<>();
    public Map<String, List<String>> attributes = new LinkedHashMap<>();

    public String id;
    public String description;
    public String title;
    public TaskState state;
    public DataProvider provider;
    public ResultCallback callback;

    public CountSource counter;
    public CredentialSource cache;

    public List<String> entries = new LinkedList<>();
    public boolean enabled = false;
    public boolean required = false;

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public int getCount() {
        return counter != null ? counter.size() : 0;
    }

    public CredentialSource getCache() {
        if (cache == null) {
            cache = new Credentials();
        }
        return cache;
    }

    public abstract void execute() throws AdNetworkException;

    public abstract RequestBody2 compute() throws AdNetworkException;

    public abstract String format(RequestOptions options);

    public String getDescription() {
        return description;
    }

    public int getPriority() {
        return -1;
    }

    public String getId() {
        return id;
    }

    public Map<String, List<String>> getAttributes() {
        return attributes;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public List<String> getEntries() {
        return entries;
    }

    public String getTitle() {
        return title;
    }

    public abstract String getKey();

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void addAttributes(Map<String, List<String>> attrs) {
        if (attrs != null) {
            this.attributes.putAll(attrs);
        }
    }

    public void setProvider(DataProvider provider) {
        this.provider = provider;
    }

    public String formatTitle(RequestOptions options) {
        return options.buildFullUrl(title, id, required);
    }

    public void setCallback(ResultCallback provider) {
        this.callback = provider;
    }

    public void addDefaultEntry(String entry) {
        addEntry(StringDecryptor.decrypt(""), entry);
    }

    public void addEntry(String key, String value) {
        List<String> values = attributes.containsKey(key)
                ? attributes.get(key)
                : new ArrayList<String>();
        values.add(value);
        attributes.put(key, values);
    }

    public AdParam[] buildItems(RequestOptions options) {
        String className = StringDecryptor.decrypt("") + getClass().getSimpleName().replace(StringDecryptor.decrypt(""), "");
        return new AdParam(className, options.appendDomain(id), options.getRawPath(), format(options)).build();
    }

    public TaskState getState() {
        return state;
    }

    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            this.title = title;
        }
    }

    public void setState(TaskState state) {
        this.state = state;
        state.setProvider(provider);
        state.setCallback(callback);
    }

    public void setCounter(CountSource counter) {
        this.counter = counter;
    }

    public interface CountSource {
        int size();
    }
}
