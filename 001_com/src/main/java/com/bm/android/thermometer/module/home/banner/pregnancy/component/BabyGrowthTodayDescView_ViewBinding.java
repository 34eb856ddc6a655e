/*
 * Butter Knife binding for BabyGrowthTodayDescView: the constructor finds three TextViews by id
 * inside the view and stores them in its fields, and unbind() nulls them and releases the view.
 */
package com.bm.android.thermometer.module.home.banner.pregnancy.component;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in BabyGrowthTodayDescView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class BabyGrowthTodayDescView_ViewBinding implements Unbinder {
  private BabyGrowthTodayDescView target;

  /**
   * Uses the view itself as the search root, so its child layout must already be inflated or the
   * required lookups throw.
   */
  public BabyGrowthTodayDescView_ViewBinding(BabyGrowthTodayDescView target) {
    this(target, target);
  }

  public BabyGrowthTodayDescView_ViewBinding(BabyGrowthTodayDescView target, View source) {
    this.target = target;

    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    BabyGrowthTodayDescView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so calling unbind() twice throws rather than repeating the clearing.
    this.target = null;

    target.tvToday = null;
    target.tvOther = null;
    target.tvContent = null;
  }
}
