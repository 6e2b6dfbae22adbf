/*
 * Screen that inflates activity_news, gets its title view, toolbar and news frame through
 * ButterKnife, and in initViews sets up the status bar and toolbar.
 */
package com.gd.weather.modules.recreation.news;

import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gd.useful.weather.R;
import com.gd.weather.mvpbase.BaseActivity;

public class NewsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.fragment_news)
    public FrameLayout fragmentNews;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    public void initViews() {
        BaseActivity.setStatusBarColor(this, false);
        // The toolbar's own title is emptied before initToolbar so it does not show the default
        // title.
        toolbar.setTitle("");
        initToolbar(toolbar, true);
    }

}
