/*
 * Base activity that owns a presenter of type T and ButterKnife bindings and runs a fixed setup
 * order in onCreate: hide the soft keyboard, reset orientation on translucent Android 8.0 pages,
 * set the layout, bind views, then call the initViews, initListeners, createPresenter and initData
 * hooks. onDestroy detaches the presenter, unbinds the views and releases the shared
 * ResourceManager. Static helpers set the status bar color and use reflection to inspect or clear
 * the activity's orientation.
 */
package com.fentalix.earnf.core.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorveno.loader.AppContextHolder;
import com.common.BasePresenter;
import com.common.ResourceManager;
import com.common.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Activity基类
 */

public abstract class BaseActivity<T extends BasePresenter> extends FragmentActivity {

    /**
     * 伴生presenter
     */
    public T presenter;
    /**
     * 注解绑定类
     */
    public Unbinder unbinder;


    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        // Any exception is caught and ignored, so a window without a content child leaves the
        // status bar partly configured rather than crashing.
        try {
            Window window = activity.getWindow();
            // The translucent flag is cleared and the bar-background flag is set so the window
            // paints the color itself; Window.setStatusBarColor exists only from API 21, hence the
            // check below.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(color);
            }
            // Replaces any earlier system UI flags, such as fullscreen, with the plain visible
            // state.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

            // The content frame's first child is the root from setContentView; turning off
            // fitsSystemWindows and re-requesting insets stops it from padding itself below the
            // status bar.
            ViewGroup contentFrameLayout = window.findViewById(Window.ID_ANDROID_CONTENT);
            View parentView = contentFrameLayout.getChildAt(0);
            if (parentView != null) {
                ViewCompat.setFitsSystemWindows(parentView, false);
                ViewCompat.requestApplyInsets(parentView);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Android 8.0 上透明或浮动样式的页面重置屏幕方向
     */
    public static void fixOrientationOnOreo(Activity activity) {

        // Matches API 26 exactly, so 8.1 and other versions keep their requested orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating(activity)) {

            resetScreenOrientation(activity);

        }

    }

    /**
     * 恢复屏幕方向
     */
    public static boolean resetScreenOrientation(Activity activity) {

        try {
            // Reads an ActivityInfo held in a non-public Activity field named by the decoded
            // string and sets its orientation to unspecified; any lookup or cast failure prints
            // the trace and returns false.
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(""));
            field.setAccessible(true);
            ((ActivityInfo) field.get(activity)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * 判断是否为透明或浮动样式
     */
    public static boolean isTranslucentOrFloating(Activity activity) {

        boolean isTranslucentOrFloating = false;

        try {

            // Loads an int[] attribute set by reflection, resolves it against the activity's theme
            // and passes it to a static ActivityInfo method found by name; any failure leaves the
            // result false.
            int[] styleableRes = (int[]) Class.forName(StringDecoder.decode("")).getField(StringDecoder.decode("")).get(null);

            final TypedArray ta = activity.obtainStyledAttributes(styleableRes);

            Method m = ActivityInfo.class.getMethod(StringDecoder.decode(""),

                    TypedArray.class);

            m.setAccessible(true);

            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            ta.recycle();

            m.setAccessible(false);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return isTranslucentOrFloating;

    }

    @Override
    public Context getApplicationContext() {
        // Prefers the process-wide context from AppContextHolder when it is set and falls back to
        // the platform context otherwise.
        return AppContextHolder.appContext != null ? AppContextHolder.appContext : super.getApplicationContext();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The orientation reset runs before super.onCreate so the cleared orientation is already
        // in place when the framework sets up the activity.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        fixOrientationOnOreo(this);
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        // A layout id of 0 throws with the class name appended, while -1 skips setContentView so a
        // subclass can supply its views another way.
        if (layoutId == 0) {
            throw new RuntimeException(StringDecoder.decode("") + getClass().getCanonicalName());
        }
        if (layoutId != -1) {
            setContentView(layoutId);
        }
        // Binding comes before initViews so @BindView fields are set there; the presenter is still
        // null in initViews and initListeners and is first available in initData.
        unbinder = ButterKnife.bind(this);
        initViews();
        initListeners();
        presenter = createPresenter();
        initData();
    }

    @Override
    public void onDestroy() {
        // The null checks cover an onCreate that threw before the presenter or unbinder was
        // assigned.
        super.onDestroy();
        if (null != presenter) {
            presenter.detachView();
        }
        if (null != unbinder) {
            unbinder.unbind();
        }
        releaseResources();
    }

    public Activity getActivity() {
        return this;
    }

    public abstract int getLayoutId();

    public void initViews() {

    }

    /**
     * 释放资源
     */
    public void releaseResources() {
        // Runs for every destroyed activity, so an override that skips super also skips this
        // release.
        ResourceManager.getInstance().release();
    }

    public void initListeners() {

    }

    public void initData() {

    }

    public abstract T createPresenter();
}
