/*
 * Loads from the start of the sequence: resets the state's index to 0, and falls back to
 * AdLoader.loadFromState only when no cached ad is served for the placement at that index.
 */
package com.lorveno.loader;

import android.content.Context;

import java.util.List;

public class DefaultAdLoader implements AdLoadStrategy {
    @Override
    public void load(Context context, AdLoadState adLoadState, List<AdConfig.AdUnit> list, boolean z, AdError3 adError3) {
        adLoadState.index = 0;
        Logger2.log(Decryptor.decrypt(StringDecryptor.decrypt("")));
        if (!AdLoader.tryCachedAd(adLoadState.request.placementId, adLoadState.listener, adLoadState, adLoadState.index)) {
            AdLoader.loadFromState(context, adLoadState, list, z, adError3);
        }
    }
}
