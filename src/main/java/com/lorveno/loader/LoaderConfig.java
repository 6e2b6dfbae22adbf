/*
 * Holds loader settings as mutable public fields: boolean switches, most of them on by default,
 * plus an executor and an optional list of EventBus subscriber indexes.
 */
package com.lorveno.loader;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LoaderConfig {

    /** Shared default executor. */
    public static final ExecutorService DEFAULT_EXECUTOR = Executors.newCachedThreadPool();

    public boolean async = false;
    public boolean verbose = false;
    public boolean ignoreErrors = false;
    public boolean cacheEnabled = true;
    public boolean logEnabled = true;
    public boolean trackEnabled = true;
    public boolean retryEnabled = true;
    public boolean reportEnabled = true;
    /**
     * Defaults to the shared cached pool, so every config left at the default runs on the same
     * threads.
     */
    public ExecutorService executor = DEFAULT_EXECUTOR;
    /**
     * Stays null unless set.
     */
    public List<SubscriberInfoIndex> listeners;
}
