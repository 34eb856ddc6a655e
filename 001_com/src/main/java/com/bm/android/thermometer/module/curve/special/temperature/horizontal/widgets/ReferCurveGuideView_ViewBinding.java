package com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Connects ReferCurveGuideView's annotated fields to views in its inflated layout and sends clicks
 * on the description icon to clickDesc. Each id is looked up as required, so the Utils helpers
 * throw if a view is missing or has the wrong type. unbind clears the fields and the click
 * listener and may run only once.
 */
public class ReferCurveGuideView_ViewBinding implements Unbinder {
  private ReferCurveGuideView target;

  /**
   * Kept so unbind can remove the click listener from the icon.
   */
  private View ivDescView;

  @UiThread
  public ReferCurveGuideView_ViewBinding(ReferCurveGuideView target) {
    // The view itself is searched, because the layout was inflated into it.
    this(target, target);
  }

  @UiThread
  public ReferCurveGuideView_ViewBinding(final ReferCurveGuideView target, View source) {
    this.target = target;

    View view;
    target.ivGuide = Utils.findRequiredViewAsType(source, R.id.iv_guide, "field 'ivGuide'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_desc, "field 'ivDesc' and method 'clickDesc'");
    target.ivDesc = Utils.castView(view, R.id.iv_desc, "field 'ivDesc'", ImageView.class);
    ivDescView = view;
    // The debouncing listener filters out rapid repeated taps on the icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDesc(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferCurveGuideView target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGuide = null;
    target.ivDesc = null;
    target.tvTitle = null;
    target.tvPosition = null;

    ivDescView.setOnClickListener(null);
    ivDescView = null;
  }
}
