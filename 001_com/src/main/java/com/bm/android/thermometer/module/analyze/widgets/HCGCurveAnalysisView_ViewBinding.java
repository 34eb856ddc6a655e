/*
 * Butter Knife binding for HCGCurveAnalysisView. The constructor looks up the nested HCGChart (id
 * chart), the title text and the message LinearLayout in the source view and assigns them to the
 * target's fields. unbind() sets the same three fields back to null.
 */
package com.bm.android.thermometer.module.analyze.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in HCGCurveAnalysisView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class HCGCurveAnalysisView_ViewBinding implements Unbinder {
  private HCGCurveAnalysisView target;

  public HCGCurveAnalysisView_ViewBinding(HCGCurveAnalysisView target) {
    // The one-argument form uses the view itself as the source hierarchy.
    this(target, target);
  }

  public HCGCurveAnalysisView_ViewBinding(HCGCurveAnalysisView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the found view is not of the given
    // class, naming the field in its message.
    target.hcgChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'hcgChart'", HCGCurveAnalysisView.HCGChart.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.groupMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'groupMessage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HCGCurveAnalysisView target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hcgChart = null;
    target.tvTitle = null;
    target.groupMessage = null;
  }
}
