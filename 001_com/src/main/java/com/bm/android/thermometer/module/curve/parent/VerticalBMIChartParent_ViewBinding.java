/*
 * Binds VerticalBMIChartParent's five subviews by resource id: a BMI chart, a BmiEntrySelectView,
 * a SetHeightAndWeightView and two TextViews. unbind() nulls them again. The binding holds the
 * target until unbind(), which clears that reference before the fields so that a second call is
 * caught.
 */
package com.bm.android.thermometer.module.curve.parent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.chart.VerticalBMIChart;
import com.bm.android.thermometer.module.me.widgets.SetHeightAndWeightView;

/**
 * Binds the views and click handlers declared in VerticalBMIChartParent by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class VerticalBMIChartParent_ViewBinding implements Unbinder {
  private VerticalBMIChartParent target;

  public VerticalBMIChartParent_ViewBinding(VerticalBMIChartParent target) {
    // The target doubles as the source, so the lookups search its own view tree.
    this(target, target);
  }

  public VerticalBMIChartParent_ViewBinding(VerticalBMIChartParent target, View source) {
    this.target = target;

    target.verticalBmiChart = Utils.findRequiredViewAsType(source, R.id.vertical_bmi_chart, "field 'verticalBmiChart'", VerticalBMIChart.class);
    // Throws if the id is absent or its view is not of this class; the field-name string goes into
    // that message.
    target.bmiSelectedView = Utils.findRequiredViewAsType(source, R.id.bmi_selected_view, "field 'bmiSelectedView'", BmiEntrySelectView.class);
    target.setHeightAndWeight = Utils.findRequiredViewAsType(source, R.id.set_height_and_weight, "field 'setHeightAndWeight'", SetHeightAndWeightView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    VerticalBMIChartParent target = this.target;
    // A repeated unbind() throws here rather than clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verticalBmiChart = null;
    target.bmiSelectedView = null;
    target.setHeightAndWeight = null;
    target.tvEmpty = null;
    target.tvHint = null;
  }
}
