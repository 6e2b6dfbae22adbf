/*
 * Adds status-bar and toolbar helpers to an MVP activity base. It returns no presenter by default,
 * so subclasses need not supply one.
 */
package com.gd.weather.mvpbase;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.common.BasePresenter;

public abstract class BaseActivity<T extends BasePresenter> extends com.fentalix.earnf.core.base.BaseActivity<T> {

    public static void setStatusBarMode(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // When dark is true it sets the light-status-bar flag, which draws dark icons for a light
        // bar; masking keeps every other visibility flag as it was.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setStatusBarColor(Activity activity, boolean dark) {
        // Calls the overload that takes a colour int to make the bar transparent, then chooses the
        // icon colour.
        setStatusBarColor(activity, Color.TRANSPARENT);
        setStatusBarMode(activity, dark);
    }

    public void initToolbar(Toolbar toolbar, boolean back) {
        // When back is false the toolbar is left untouched.
        if (back) {
            toolbar.setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public T createPresenter() {
        return null;
    }
}
