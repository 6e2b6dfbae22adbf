package com.common;

/** Releases what a screen held; the screens here hold nothing shared. */
public class ResourceManager {
    private static final ResourceManager INSTANCE = new ResourceManager();

    public static ResourceManager getInstance() {
        return INSTANCE;
    }

    public void release() {
    }
}
