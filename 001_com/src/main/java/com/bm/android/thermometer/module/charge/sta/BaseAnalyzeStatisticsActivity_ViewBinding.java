/*
 * Looks up four views of BaseAnalyzeStatisticsActivity by resource id and stores them in its
 * fields. unbind() nulls those fields and drops the target, so it can succeed only once per
 * binding.
 */
package com.bm.android.thermometer.module.charge.sta;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkScrollView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * Binds the views and click handlers declared in BaseAnalyzeStatisticsActivity by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class BaseAnalyzeStatisticsActivity_ViewBinding implements Unbinder {
  private BaseAnalyzeStatisticsActivity target;

  public BaseAnalyzeStatisticsActivity_ViewBinding(BaseAnalyzeStatisticsActivity target) {
    // With no root given, the search runs over the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BaseAnalyzeStatisticsActivity_ViewBinding(BaseAnalyzeStatisticsActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has a different type, and the
    // quoted field name appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.watermarkScrollView = Utils.findRequiredViewAsType(source, R.id.watermark_view, "field 'watermarkScrollView'", WatermarkScrollView.class);
    // errorView is stored as a plain View, so no type check is made for it.
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BaseAnalyzeStatisticsActivity target = this.target;
    // The target was cleared by the first call, so a second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.watermarkScrollView = null;
    target.errorView = null;
    target.viewPager = null;
  }
}
