/*
 * Connects BelvatixBarGroup's analysis field to the AnalysisRateChart with id analysis in the
 * given view tree, and clears it again on unbind. The one-argument constructor searches the
 * target's own views. unbind may run once; a second call throws.
 */
package com.bm.android.thermometer.module.analyze.barchart;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class BelvatixBarGroup_ViewBinding implements Unbinder {
  private BelvatixBarGroup target;

  public BelvatixBarGroup_ViewBinding(BelvatixBarGroup target) {
    this(target, target);
  }

  public BelvatixBarGroup_ViewBinding(BelvatixBarGroup target, View source) {
    this.target = target;

    target.analysis = Utils.findRequiredViewAsType(source, R.id.analysis, "field 'analysis'", AnalysisRateChart.class);
  }

  @Override
  public void unbind() {
    BelvatixBarGroup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.analysis = null;
  }
}
