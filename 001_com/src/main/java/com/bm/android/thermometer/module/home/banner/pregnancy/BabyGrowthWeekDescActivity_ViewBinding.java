/*
 * Butter Knife binding for BabyGrowthWeekDescActivity: the constructor finds the tab layout and
 * view pager by id and assigns them to the activity's fields, and unbind() clears both and forgets
 * the activity.
 */
package com.bm.android.thermometer.module.home.banner.pregnancy;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the views and click handlers declared in BabyGrowthWeekDescActivity by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class BabyGrowthWeekDescActivity_ViewBinding implements Unbinder {
  private BabyGrowthWeekDescActivity target;

  public BabyGrowthWeekDescActivity_ViewBinding(BabyGrowthWeekDescActivity target) {
    // Looks the views up under the window's decor view, so call it only after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public BabyGrowthWeekDescActivity_ViewBinding(BabyGrowthWeekDescActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BabyGrowthWeekDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind() call hits the IllegalStateException above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
