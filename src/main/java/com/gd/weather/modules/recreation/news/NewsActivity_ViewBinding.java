/*
 * ButterKnife binder for NewsActivity: the constructor finds three required views in source by id
 * and stores them in the activity's fields, and unbind clears those fields again.
 */
package com.gd.weather.modules.recreation.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gd.useful.weather.R;
import com.common.StringDecoder;

public class NewsActivity_ViewBinding implements Unbinder {
  public NewsActivity target;

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // decoded string is the description used in that error.
    target.fragmentNews = Utils.findRequiredViewAsType(source, R.id.fragment_news, StringDecoder.decode(""), FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, StringDecoder.decode(""), TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsActivity target = this.target;
    // The target is nulled on the first call, so a second unbind reaches this throw instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.fragmentNews = null;
    target.tvTitle = null;
    target.toolbar = null;
  }
}
