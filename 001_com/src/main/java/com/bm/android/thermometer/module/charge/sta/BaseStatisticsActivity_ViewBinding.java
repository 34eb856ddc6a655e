/*
 * Fills the view pager, the watermark view and the error view of a BaseStatisticsActivity by id,
 * searching the window's decor view by default, and clears them again on unbind.
 */
package com.bm.android.thermometer.module.charge.sta;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkScrollView;

public class BaseStatisticsActivity_ViewBinding implements Unbinder {
  private BaseStatisticsActivity target;

  public BaseStatisticsActivity_ViewBinding(BaseStatisticsActivity target) {
    // The decor view holds the activity's whole view tree, so ids anywhere in its content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public BaseStatisticsActivity_ViewBinding(BaseStatisticsActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.watermarkScrollView = Utils.findRequiredViewAsType(source, R.id.watermark_view, "field 'watermarkScrollView'", WatermarkScrollView.class);
    // The error view is kept as a plain View, so no type check is made beyond View.
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
  }

  @Override
  public void unbind() {
    BaseStatisticsActivity target = this.target;
    // Clearing is allowed once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.watermarkScrollView = null;
    target.errorView = null;
  }
}
