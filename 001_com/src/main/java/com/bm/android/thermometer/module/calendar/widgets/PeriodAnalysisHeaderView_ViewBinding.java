/*
 * Assigns the seven TextView fields of PeriodAnalysisHeaderView from their view ids and clears
 * them again on unbind, in the form ButterKnife.bind(this) uses for that view. Binding must happen
 * after the layout is inflated, and unbind may be called only once.
 */
package com.bm.android.thermometer.module.calendar.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class PeriodAnalysisHeaderView_ViewBinding implements Unbinder {
  private PeriodAnalysisHeaderView target;

  public PeriodAnalysisHeaderView_ViewBinding(PeriodAnalysisHeaderView target) {
    // The one-argument form looks the ids up inside the target view itself.
    this(target, target);
  }

  public PeriodAnalysisHeaderView_ViewBinding(PeriodAnalysisHeaderView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or is not a TextView,
    // so a layout change shows up when the view is built.
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    target.tvCycle = Utils.findRequiredViewAsType(source, R.id.tv_cycle, "field 'tvCycle'", TextView.class);
    target.tvFollicle = Utils.findRequiredViewAsType(source, R.id.tv_follicle, "field 'tvFollicle'", TextView.class);
    target.tvLuteal = Utils.findRequiredViewAsType(source, R.id.tv_luteal, "field 'tvLuteal'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvShort = Utils.findRequiredViewAsType(source, R.id.tv_short, "field 'tvShort'", TextView.class);
    target.tvLong = Utils.findRequiredViewAsType(source, R.id.tv_long, "field 'tvLong'", TextView.class);
  }

  @Override
  public void unbind() {
    PeriodAnalysisHeaderView target = this.target;
    // A second unbind throws instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail the check above.
    this.target = null;

    target.tvPeriod = null;
    target.tvCycle = null;
    target.tvFollicle = null;
    target.tvLuteal = null;
    target.tvStatus = null;
    target.tvShort = null;
    target.tvLong = null;
  }
}
