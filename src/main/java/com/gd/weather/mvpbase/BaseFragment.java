/*
 * Fixes the order that subclasses rely on. onCreateView inflates getLayoutId(), onViewCreated
 * creates the presenter and then calls registerAndRefresh, and onDestroy detaches the presenter.
 */
package com.gd.weather.mvpbase;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.BasePresenter;

/** MVP fragment base: inflates getLayoutId(), makes the presenter, then registerAndRefresh(). */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    public P presenter;

    public abstract P createPresenter();

    public abstract int getLayoutId();

    public abstract void registerAndRefresh();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter();
        // Runs after presenter is assigned, so registerAndRefresh can use it, though
        // createPresenter may have returned null.
        registerAndRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips detaching when createPresenter returned null.
        if (presenter != null) presenter.detachView();
    }
}
