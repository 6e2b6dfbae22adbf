package com.lorveno.loader;

/** Stand-in for the ad/reward server's remote config entry. */
public class RemoteConfig {
    public final String data;
    public final String placementId;

    public RemoteConfig(String data, String placementId) {
        this.data = data;
        this.placementId = placementId;
    }

    public String getData() {
        return data;
    }

    public String getPlacementId() {
        return placementId;
    }
}
