/*
 * Builds one ad parameter per slot key, five in all; each shares the provider's value from the
 * options, the requested size and the extras that getExtras derives from the options.
 */
package com.lorveno.loader;

public abstract class FiveSlotBase extends BasePlugin {

    public FiveSlotBase(String provider, String version) {
        super(provider, version);
    }

    @Override
    public AdParam[] buildParams(RequestOptions options) {
        String[] slotKeys = new String[]{StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};
        // The array length must match the five slot keys, since index walks both in step.
        AdParam[] params = new AdParam[5];
        int index = 0;
        for (String slotKey : slotKeys) {
            params[index++] = new AdParam(slotKey, options.getValue(provider), options.getSize(), getExtras(options));
        }
        return params;
    }
}
