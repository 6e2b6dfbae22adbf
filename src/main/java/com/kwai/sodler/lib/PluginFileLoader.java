/*
 * Base file loader that checks the plugin path before marking the plugin loaded; the dex loader
 * does its own setup and then calls this load.
 */
package com.kwai.sodler.lib;

import android.content.Context;

import com.lorveno.loader.StringDecryptor;
import com.kwai.sodler.lib.ext.PluginError.LoadError;
import com.kwai.sodler.lib.kwai.BaseLoader;

import java.io.File;

public class PluginFileLoader extends BaseLoader {

    public PluginFileLoader(String pluginId) {
        super(pluginId);
    }

    @Override
    public void load(Context context, String pluginDir) throws LoadError {
        Logger2.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        File f = new File(pluginDir);
        validateFile(f);
        onLoaded();
    }

    /**
     * Only a null or missing file fails, with code 4001; a path that does not start with the
     * expected prefix is logged as an error but still accepted.
     */
    public void validateFile(File file) throws LoadError {
        if (file == null || !file.exists()) {
            Logger2.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            throw new LoadError(StringDecryptor.decrypt(""), 4001);
        } else if (!file.getAbsolutePath().trim().startsWith(StringDecryptor.decrypt(""))) {
            Logger2.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + file.getAbsolutePath());
        }
    }
}
