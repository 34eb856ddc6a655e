package com.bm.android.thermometer.module.curve;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.chart.ExportLhChart;

/**
 * Binds the views and click handlers declared in ExportCurveActivity by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class ExportCurveActivity_ViewBinding implements Unbinder {
  private ExportCurveActivity target;

  public ExportCurveActivity_ViewBinding(ExportCurveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExportCurveActivity_ViewBinding(ExportCurveActivity target, View source) {
    this.target = target;

    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", ExportLhChart.class);
  }

  @Override
  public void unbind() {
    ExportCurveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
  }
}
