/*
 * Declares the presenter's single call, detachView, which BaseFragment makes in onDestroy.
 */
package com.common;

public interface BasePresenter {
    void detachView();
}
