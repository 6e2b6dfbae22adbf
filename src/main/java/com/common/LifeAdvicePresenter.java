/*
 * A presenter whose detachView does nothing, so detaching it is harmless.
 */
package com.common;

public class LifeAdvicePresenter implements BasePresenter {
    @Override
    public void detachView() {
    }
}
