/*
 * Looks up the three child views of a HomeSpecialReminderView by id and stores them in its fields;
 * unbind nulls them again and throws if called twice.
 */
package com.bm.android.thermometer.module.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.widgets.IndicatorGroupView;

public class HomeSpecialReminderView_ViewBinding implements Unbinder {
  private HomeSpecialReminderView target;

  public HomeSpecialReminderView_ViewBinding(HomeSpecialReminderView target) {
    // The view itself is the search root, since it inflates its layout into itself.
    this(target, target);
  }

  public HomeSpecialReminderView_ViewBinding(HomeSpecialReminderView target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so a layout mismatch
    // fails at construction.
    target.vpSpecial = Utils.findRequiredViewAsType(source, R.id.vp_special, "field 'vpSpecial'", ViewPager.class);
    target.redPoint = Utils.findRequiredView(source, R.id.red_point, "field 'redPoint'");
    target.groupIndicator = Utils.findRequiredViewAsType(source, R.id.group_indicator, "field 'groupIndicator'", IndicatorGroupView.class);
  }

  @Override
  public void unbind() {
    HomeSpecialReminderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpSpecial = null;
    target.redPoint = null;
    target.groupIndicator = null;
  }
}
