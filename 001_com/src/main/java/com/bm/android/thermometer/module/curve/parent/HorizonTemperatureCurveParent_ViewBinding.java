/*
 * Binds the five child views of a HorizonTemperatureCurveParent to its fields by id and clears
 * them again. The two-argument constructor looks up each id in source. Through ButterKnife's
 * findRequiredViewAsType, it throws if a view is missing or has another type, and the field name
 * in the message string appears in that exception. unbind nulls the fields and forgets the target,
 * so a second unbind throws IllegalStateException.
 */
package com.bm.android.thermometer.module.curve.parent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.chart.HorizonTemperatureChart;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets.HorizonCenterView;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets.HorizonChartLeftView;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets.HorizonChartRightView;

public class HorizonTemperatureCurveParent_ViewBinding implements Unbinder {
  private HorizonTemperatureCurveParent target;

  public HorizonTemperatureCurveParent_ViewBinding(HorizonTemperatureCurveParent target) {
    // The target serves as its own root view, so its layout must already be inflated into it.
    this(target, target);
  }

  public HorizonTemperatureCurveParent_ViewBinding(HorizonTemperatureCurveParent target, View source) {
    this.target = target;

    target.chart = Utils.findRequiredViewAsType(source, R.id.chart_vertical_temperature_curve, "field 'chart'", HorizonTemperatureChart.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.hclv = Utils.findRequiredViewAsType(source, R.id.hc_left, "field 'hclv'", HorizonChartLeftView.class);
    target.hclr = Utils.findRequiredViewAsType(source, R.id.hc_right, "field 'hclr'", HorizonChartRightView.class);
    target.horizonCenterView = Utils.findRequiredViewAsType(source, R.id.hcv, "field 'horizonCenterView'", HorizonCenterView.class);
  }

  @Override
  public void unbind() {
    HorizonTemperatureCurveParent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.tvEmpty = null;
    target.hclv = null;
    target.hclr = null;
    target.horizonCenterView = null;
  }
}
