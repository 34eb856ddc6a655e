/*
 * Finds each required view by id in the source view and assigns it to the matching field of
 * CycleAnalysisDetailView. unbind clears those fields and throws if called again, since the first
 * call drops the target.
 */
package com.bm.android.thermometer.module.analyze.widgets.cycle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class CycleAnalysisDetailView_ViewBinding implements Unbinder {
  private CycleAnalysisDetailView target;

  public CycleAnalysisDetailView_ViewBinding(CycleAnalysisDetailView target) {
    // The target view itself is searched for its child views.
    this(target, target);
  }

  public CycleAnalysisDetailView_ViewBinding(CycleAnalysisDetailView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", 
        TextView.class);
    target.tvXAxisUnit = Utils.findRequiredViewAsType(source, R.id.tv_xaxis_unit, "field 'tvXAxisUnit'", 
        TextView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", 
        TextView.class);
    target.cycleAnalysisView = Utils.findRequiredViewAsType(source, R.id.cycle_analysis, "field 'cycleAnalysisView'", 
        CycleAnalysisView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", 
        CycleAnalysisBarChart.class);
  }

  @Override
  public void unbind() {
    CycleAnalysisDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a second unbind fails at the null
    // check instead of clearing fields again.
    this.target = null;

    target.tvTitle = null;
    target.tvXAxisUnit = null;
    target.tvEmptyTip = null;
    target.cycleAnalysisView = null;
    target.barChart = null;
  }
}
