/*
 * Butter Knife binding for BabyGrowthWeekPageView: the constructor finds the pager and the left
 * and right images by id beneath the view and stores them in its fields; unbind() nulls them
 * again.
 */
package com.bm.android.thermometer.module.home.banner.pregnancy.component;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in BabyGrowthWeekPageView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class BabyGrowthWeekPageView_ViewBinding implements Unbinder {
  private BabyGrowthWeekPageView target;

  /**
   * Searches within the target's own children, which therefore need to exist before this
   * constructor runs.
   */
  public BabyGrowthWeekPageView_ViewBinding(BabyGrowthWeekPageView target) {
    this(target, target);
  }

  public BabyGrowthWeekPageView_ViewBinding(BabyGrowthWeekPageView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or the view is not of the
    // requested class.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    BabyGrowthWeekPageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.ivLeft = null;
    target.ivRight = null;
  }
}
