/*
 * ButterKnife binder that finds the five views of a VerticalLhCurveParent by id and assigns them
 * to its fields, then nulls those fields again on unbind.
 */
package com.bm.android.thermometer.module.curve.parent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.chart.VerticalLhChart;

public class VerticalLhCurveParent_ViewBinding implements Unbinder {
  private VerticalLhCurveParent target;

  public VerticalLhCurveParent_ViewBinding(VerticalLhCurveParent target) {
    // The target itself is used as the view that is searched for the ids.
    this(target, target);
  }

  public VerticalLhCurveParent_ViewBinding(VerticalLhCurveParent target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is missing or its view has another
    // type, so the layout must contain all five views.
    target.chart = Utils.findRequiredViewAsType(source, R.id.vertical_lh_chart, "field 'chart'", VerticalLhChart.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvLhDes = Utils.findRequiredViewAsType(source, R.id.tv_lh_des, "field 'tvLhDes'", TextView.class);
    target.tvDesExplain = Utils.findRequiredViewAsType(source, R.id.tv_des_explain, "field 'tvDesExplain'", TextView.class);
    target.tvChartUnit = Utils.findRequiredViewAsType(source, R.id.tv_chart_unit, "field 'tvChartUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    VerticalLhCurveParent target = this.target;
    // target is nulled after the first unbind, so a second call throws; the fields are then
    // cleared so the container stops referencing its chart and text views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.tvEmpty = null;
    target.tvLhDes = null;
    target.tvDesExplain = null;
    target.tvChartUnit = null;
  }
}
