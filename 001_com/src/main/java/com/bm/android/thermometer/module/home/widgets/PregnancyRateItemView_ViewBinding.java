/*
 * Fills eight fields of PregnancyRateItemView with child views found by id under source, and
 * unbind() sets them back to null once. Every lookup is required and throws if its id is not in
 * the layout.
 */
package com.bm.android.thermometer.module.home.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in PregnancyRateItemView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class PregnancyRateItemView_ViewBinding implements Unbinder {
  private PregnancyRateItemView target;

  public PregnancyRateItemView_ViewBinding(PregnancyRateItemView target) {
    // The target view doubles as the search root.
    this(target, target);
  }

  public PregnancyRateItemView_ViewBinding(PregnancyRateItemView target, View source) {
    this.target = target;

    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.ivRate = Utils.findRequiredViewAsType(source, R.id.iv_rate, "field 'ivRate'", ImageView.class);
    target.ivRateBg = Utils.findRequiredViewAsType(source, R.id.iv_rate_bg, "field 'ivRateBg'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    // empty is looked up as a plain View with no type check, unlike the other fields.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.ivTimePoint = Utils.findRequiredViewAsType(source, R.id.iv_time_point, "field 'ivTimePoint'", ImageView.class);
  }

  @Override
  public void unbind() {
    PregnancyRateItemView target = this.target;
    // After the first unbind target is null, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTime = null;
    target.ivRate = null;
    target.ivRateBg = null;
    target.tvTime = null;
    target.tvRate = null;
    target.ivSex = null;
    target.empty = null;
    target.ivTimePoint = null;
  }
}
