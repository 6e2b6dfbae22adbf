package com.lorveno.loader;

/** A record keyed by its placement id. */
public abstract class BaseRecord {
    public final String placementId;

    public BaseRecord(String placementId) {
        this.placementId = placementId;
    }
}
