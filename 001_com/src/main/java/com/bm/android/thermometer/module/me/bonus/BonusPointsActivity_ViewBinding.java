/*
 * Binds BonusPointsActivity's title bar, tab layout, view pager and available-points text to their
 * layout views, and clears them again in unbind(). No click handlers are attached, so unbind only
 * nulls fields.
 */
package com.bm.android.thermometer.module.me.bonus;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.widgets.AppTabLayout;

public class BonusPointsActivity_ViewBinding implements Unbinder {
  private BonusPointsActivity target;

  public BonusPointsActivity_ViewBinding(BonusPointsActivity target) {
    // The decor view is the lookup root, so call this after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public BonusPointsActivity_ViewBinding(BonusPointsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    // AppTabLayout is this app's own widget, so the view with this id must be of that class or the
    // type check throws.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", AppTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.availablePoints = Utils.findRequiredViewAsType(source, R.id.available_point, "field 'availablePoints'", TextView.class);
  }

  @Override
  public void unbind() {
    BonusPointsActivity target = this.target;
    // Throws on a second call, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.availablePoints = null;
  }
}
