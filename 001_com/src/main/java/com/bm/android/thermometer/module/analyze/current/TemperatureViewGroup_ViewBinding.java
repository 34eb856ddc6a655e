/*
 * Butter Knife binding for TemperatureViewGroup. The constructor finds the two-week temperature
 * chart (id tt) and the empty-state text view in the source view and stores them on the target.
 * unbind() nulls those same two fields.
 */
package com.bm.android.thermometer.module.analyze.current;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in TemperatureViewGroup by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class TemperatureViewGroup_ViewBinding implements Unbinder {
  private TemperatureViewGroup target;

  public TemperatureViewGroup_ViewBinding(TemperatureViewGroup target) {
    // With one argument, the view is its own source, so ids are searched within its own hierarchy.
    this(target, target);
  }

  public TemperatureViewGroup_ViewBinding(TemperatureViewGroup target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the field name string appears in that message.
    target.temperatureTwoWeekLineChart = Utils.findRequiredViewAsType(source, R.id.tt, "field 'temperatureTwoWeekLineChart'", TemperatureTwoWeekLineChart.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    TemperatureViewGroup target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.temperatureTwoWeekLineChart = null;
    target.tvEmpty = null;
  }
}
