/*
 * Fills four fields of HorizonLhCurveParent, a chart and three TextViews, with views found by
 * resource id, and clears them in unbind(). The target is held only until unbind(), which drops it
 * first and then nulls each field.
 */
package com.bm.android.thermometer.module.curve.parent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.chart.HorizonlLhChart;

/**
 * Binds the views and click handlers declared in HorizonLhCurveParent by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class HorizonLhCurveParent_ViewBinding implements Unbinder {
  private HorizonLhCurveParent target;

  public HorizonLhCurveParent_ViewBinding(HorizonLhCurveParent target) {
    // Passing the view as its own source means the ids are looked up inside it.
    this(target, target);
  }

  public HorizonLhCurveParent_ViewBinding(HorizonLhCurveParent target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw; the quoted string names the field
    // in the message.
    target.chart = Utils.findRequiredViewAsType(source, R.id.horizon_lh_chart, "field 'chart'", HorizonlLhChart.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvLhDes = Utils.findRequiredViewAsType(source, R.id.tv_lh_des, "field 'tvLhDes'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    HorizonLhCurveParent target = this.target;
    // Calling unbind() twice ends here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.tvEmpty = null;
    target.tvLhDes = null;
    target.tvUnit = null;
  }
}
