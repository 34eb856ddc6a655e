/*
 * Looks up five child views of HomeAnalysizingView by id under source and stores them in the
 * target's fields. findRequiredViewAsType throws if an id is missing or the view has another type,
 * so a layout change shows up at bind time. unbind() nulls the same fields and may run only once.
 */
package com.bm.android.thermometer.module.home.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in HomeAnalysizingView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class HomeAnalysizingView_ViewBinding implements Unbinder {
  private HomeAnalysizingView target;

  public HomeAnalysizingView_ViewBinding(HomeAnalysizingView target) {
    // With one argument the target view is also the root that is searched.
    this(target, target);
  }

  public HomeAnalysizingView_ViewBinding(HomeAnalysizingView target, View source) {
    this.target = target;

    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.llComplete = Utils.findRequiredViewAsType(source, R.id.ll_complete, "field 'llComplete'", LinearLayout.class);
    // The field homeAnalysizingProgressView is filled from the id hapv.
    target.homeAnalysizingProgressView = Utils.findRequiredViewAsType(source, R.id.hapv, "field 'homeAnalysizingProgressView'", HomeAnalysizingProgressView.class);
    target.lavLoading = Utils.findRequiredViewAsType(source, R.id.lav_loading, "field 'lavLoading'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeAnalysizingView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLoading = null;
    target.llComplete = null;
    target.homeAnalysizingProgressView = null;
    target.lavLoading = null;
    target.tvResult = null;
  }
}
