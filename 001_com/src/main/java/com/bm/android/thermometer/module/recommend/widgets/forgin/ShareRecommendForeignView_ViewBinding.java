/*
 * Connects ShareRecommendForeignView's pager and indicator layouts, and routes taps on the
 * empty-state view to clickEmpty(). The constructor finds each view in the source and installs a
 * debounced click listener. unbind() clears the fields, removes that listener, and may run only
 * once.
 */
package com.bm.android.thermometer.module.recommend.widgets.forgin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in ShareRecommendForeignView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class ShareRecommendForeignView_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); that null is what makes a second unbind() throw.
   */
  private ShareRecommendForeignView target;

  /**
   * Kept only so unbind() can detach the listener; the target has no field for this view.
   */
  private View viewTvEmpty;

  public ShareRecommendForeignView_ViewBinding(ShareRecommendForeignView target) {
    this(target, target);
  }

  /**
   * target is final so the anonymous listener can call clickEmpty() on it.
   */
  public ShareRecommendForeignView_ViewBinding(final ShareRecommendForeignView target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.llIndicate = Utils.findRequiredViewAsType(source, R.id.ll_indicate, "field 'llIndicate'", LinearLayout.class);
    target.rlIndicate = Utils.findRequiredViewAsType(source, R.id.rl_indicate, "field 'rlIndicate'", RelativeLayout.class);
    View view;
    // The message names the method because this view is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.tv_empty, "method 'clickEmpty'");
    viewTvEmpty = view;
    // The debouncing listener ignores a click while an earlier one is still pending, so rapid taps
    // call clickEmpty() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEmpty();
      }
    });
  }

  @Override
  public void unbind() {
    ShareRecommendForeignView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.llIndicate = null;
    target.rlIndicate = null;

    // Removing the listener drops its reference to target, so the view no longer keeps the unbound
    // object reachable.
    viewTvEmpty.setOnClickListener(null);
    viewTvEmpty = null;
  }
}
