/*
 * Adds nothing to AdLoaderBase; loading goes straight to the base implementation.
 */
package com.lorveno.loader;

public class FallbackAdLoader extends AdLoaderBase {

    
    public FallbackAdLoader() {
        super();
    }

    
    @Override
    public void loadAd(AdRequestParam param) throws AdException, AdNetworkException {
        super.loadAd(param);
    }



}
