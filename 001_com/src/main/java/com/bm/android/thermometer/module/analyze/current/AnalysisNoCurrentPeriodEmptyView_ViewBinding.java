/*
 * Connects the four TextView fields of AnalysisNoCurrentPeriodEmptyView to the views with matching
 * ids under source, and clears them on unbind. The one-argument constructor uses the view itself
 * as source, so its layout must already be inflated when binding runs.
 */
package com.bm.android.thermometer.module.analyze.current;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class AnalysisNoCurrentPeriodEmptyView_ViewBinding implements Unbinder {
  private AnalysisNoCurrentPeriodEmptyView target;

  public AnalysisNoCurrentPeriodEmptyView_ViewBinding(AnalysisNoCurrentPeriodEmptyView target) {
    this(target, target);
  }

  public AnalysisNoCurrentPeriodEmptyView_ViewBinding(AnalysisNoCurrentPeriodEmptyView target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, and the message
    // names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'tvDescTitle'", TextView.class);
    target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tvDesc1'", TextView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
  }

  @Override
  public void unbind() {
    AnalysisNoCurrentPeriodEmptyView target = this.target;
    // unbind works once; this check turns a second call into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescTitle = null;
    target.tvDesc1 = null;
    target.tvEmptyTip = null;
  }
}
