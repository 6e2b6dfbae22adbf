package com.lorveno.loader;

import android.view.View;
import android.view.ViewGroup;

public class ViewWrapper extends AdViewRenderer {
  public View view;

  public ViewWrapper(View view) {
    this.view = view;
  }

  @Override
  public View createView(ViewGroup parent, AdParams adParams) {
    // Detach the view from its previous parent before handing it out again.
    if (view.getParent() != null) {
      ViewGroup oldParent = (ViewGroup) view.getParent();
      if (oldParent.getChildCount() > 0) {
        oldParent.removeView(view);
      }
    }

    return view;
  }
}
