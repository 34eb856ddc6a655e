/*
 * Uses ButterKnife to bind seven child views of a BabyGrowthWeekDescView to its fields, and later
 * to clear them. The constructor looks up each id inside the source view and casts it to the
 * expected type. unbind sets every field back to null, and it can run only once after binding.
 */
package com.bm.android.thermometer.module.home.banner.pregnancy.component;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public final class BabyGrowthWeekDescView_ViewBinding implements Unbinder {
  private BabyGrowthWeekDescView target;

  /**
   * The view itself acts as the source, so every id must exist in its own inflated layout.
   */
  public BabyGrowthWeekDescView_ViewBinding(BabyGrowthWeekDescView target) {
    this(target, target);
  }

  public BabyGrowthWeekDescView_ViewBinding(BabyGrowthWeekDescView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has the wrong type, and the quoted
    // field name appears in that error.
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvDairy = Utils.findRequiredViewAsType(source, R.id.tv_dairy, "field 'tvDairy'", TextView.class);
    target.llBabyArgument = Utils.findRequiredViewAsType(source, R.id.ll_baby_argument, "field 'llBabyArgument'", LinearLayout.class);
    target.llHeight = Utils.findRequiredViewAsType(source, R.id.ll_height, "field 'llHeight'", LinearLayout.class);
    target.tvBabyHeight = Utils.findRequiredViewAsType(source, R.id.tv_baby_height, "field 'tvBabyHeight'", TextView.class);
    target.llWeight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'llWeight'", LinearLayout.class);
    target.tvBabyWeight = Utils.findRequiredViewAsType(source, R.id.tv_baby_weight, "field 'tvBabyWeight'", TextView.class);
  }

  @Override
  public void unbind() {
    BabyGrowthWeekDescView target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeek = null;
    target.tvDairy = null;
    target.llBabyArgument = null;
    target.llHeight = null;
    target.tvBabyHeight = null;
    target.llWeight = null;
    target.tvBabyWeight = null;
  }
}
