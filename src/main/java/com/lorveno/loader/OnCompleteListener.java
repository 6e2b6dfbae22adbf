/*
 * Callback that receives an AdResult when an ad operation completes.
 */
package com.lorveno.loader;

public interface OnCompleteListener {
    void onComplete(AdResult adResult);
}
