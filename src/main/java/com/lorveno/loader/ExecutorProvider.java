/*
 * Hands out ThreadExecutor instances, wrapping a ParallelExecutor on HONEYCOMB_MR1 and later or a
 * SerialExecutor on older systems. getExecutor goes through the static factory and builds a new
 * executor on every call. Loading the class also creates one marker object chosen by SDK level,
 * which is not kept.
 */
package com.lorveno.loader;

import android.os.Build;

public class ExecutorProvider {

    public static final ThreadExecutor.ExecutorFactory executorFactory = new ThreadExecutor.ExecutorFactory() {
        @Override
        public ThreadExecutor getExecutor() {
            // The SDK level is checked on each call rather than cached.
            return new ThreadExecutor(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1 ?
                    new ParallelExecutor() : new SerialExecutor());
        }
    };

    static {
        // Instantiates the marker matching the running SDK level
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            new SdkV21Marker();
        }else{
            new SdkLegacyMarker();
        }
    }

    /**
     * Callers get separate ThreadExecutor instances; none is shared between calls.
     */
    public static ThreadExecutor getExecutor() {
        return executorFactory.getExecutor();
    }

    public static class SdkV21Marker {}

    public static class SdkLegacyMarker {}

}
