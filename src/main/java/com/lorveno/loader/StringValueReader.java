/*
 * Reads an ad request parameter. After the base class reads it, one named string is stored in
 * stringValue and the parameter is closed; a failure to close is only printed.
 */
package com.lorveno.loader;

import java.io.IOException;

public final class StringValueReader extends AdLoaderBase {
    public String stringValue;
    @Override
    public void read(AdRequestParam adRequestParam) throws AdException, ConfigException {
        super.read(adRequestParam);
        this.stringValue = adRequestParam.getString(StringDecryptor.decrypt(""));
        try {
            adRequestParam.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
