/*
 * Pairs an ad position id and creation time with a preference store opened on the given cache file
 * through a key mapper.
 */
package com.lorveno.loader;

import android.content.Context;

public class AdSlotInfo {
  public PreferenceStore cacheStore;
  public String posId;
  public long createdAt;

  public AdSlotInfo(Context context, String cacheFileName, String posId, long createdAt) {

    this.cacheStore = new PreferenceStore(context,
        cacheFileName, new KeyMapper(StringDecryptor.decrypt("")));

    this.posId = posId;
    this.createdAt = createdAt;
  }
}
