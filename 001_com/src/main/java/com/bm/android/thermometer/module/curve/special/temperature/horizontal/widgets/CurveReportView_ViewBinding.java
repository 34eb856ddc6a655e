/*
 * ButterKnife binder for the report panel, which binds from the panel itself: the one-argument
 * constructor uses the target as its own view source. It fills the content layout and scroll view
 * fields, and unbind nulls them, throwing if called twice.
 */
package com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class CurveReportView_ViewBinding implements Unbinder {
  private CurveReportView target;

  public CurveReportView_ViewBinding(CurveReportView target) {
    this(target, target);
  }

  public CurveReportView_ViewBinding(CurveReportView target, View source) {
    this.target = target;

    // Throws if either id is missing or if the view has a different type.
    target.reportContent = Utils.findRequiredViewAsType(source, R.id.report_content, "field 'reportContent'", LinearLayout.class);
    target.reportScrollview = Utils.findRequiredViewAsType(source, R.id.report_scrollview, "field 'reportScrollview'", ScrollView.class);
  }

  @Override
  public void unbind() {
    CurveReportView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportContent = null;
    target.reportScrollview = null;
  }
}
