/*
 * Butter Knife binding for BabyGrowthActivity: the constructor looks up six views by id in the
 * given root and stores them in the activity's fields, and unbind() nulls those fields and drops
 * the reference to the activity.
 */
package com.bm.android.thermometer.module.home.banner.pregnancy;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.banner.pregnancy.component.BabyGrowthTodayDescView;
import com.bm.android.thermometer.module.home.banner.pregnancy.component.BabyGrowthWeekDescView;
import com.bm.android.thermometer.module.home.banner.pregnancy.component.BabyGrowthWeekPageView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the views and click handlers declared in BabyGrowthActivity by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class BabyGrowthActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); its null value is how unbind() detects a second
   * call.
   */
  private BabyGrowthActivity target;

  /**
   * Searches the window's decor view, so it must run after setContentView() has put these ids into
   * the window.
   */
  public BabyGrowthActivity_ViewBinding(BabyGrowthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BabyGrowthActivity_ViewBinding(BabyGrowthActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type; the quoted field text goes into that message.
    target.noNetworkView = Utils.findRequiredViewAsType(source, R.id.no_network, "field 'noNetworkView'", NoInternetView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.babyGrowthWeekView = Utils.findRequiredViewAsType(source, R.id.baby_growth_week, "field 'babyGrowthWeekView'", BabyGrowthWeekPageView.class);
    target.babyGrowthToday = Utils.findRequiredViewAsType(source, R.id.baby_growth_today, "field 'babyGrowthToday'", BabyGrowthTodayDescView.class);
    target.babyGrowthDesc = Utils.findRequiredViewAsType(source, R.id.baby_growth_desc, "field 'babyGrowthDesc'", BabyGrowthWeekDescView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    BabyGrowthActivity target = this.target;
    // A second unbind() fails here instead of silently nulling already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noNetworkView = null;
    target.scrollView = null;
    target.babyGrowthWeekView = null;
    target.babyGrowthToday = null;
    target.babyGrowthDesc = null;
    target.tabLayout = null;
  }
}
