/*
 * Extends the common binding for StripTestGroupItem. The super constructor binds the four shared
 * views; this one adds groupStripTestItem and groupTime and looks up tvTime and tvPeriod again.
 * unbind() nulls those four, then super.unbind() clears the common set, which is the only place
 * divider and tvStatus are reset.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in StripTestGroupItem by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class StripTestGroupItem_ViewBinding extends CommonAnalysisItem_ViewBinding {
  /**
   * Separate from the superclass's private target, so each level has its own single-use check.
   */
  private StripTestGroupItem target;

  public StripTestGroupItem_ViewBinding(StripTestGroupItem target) {
    this(target, target);
  }

  public StripTestGroupItem_ViewBinding(StripTestGroupItem target, View source) {
    // Runs first, binding tvStatus and divider, which this level never assigns.
    super(target, source);

    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    // The strip test rows' container comes from R.id.ll_real_content and must be a LinearLayout.
    target.groupStripTestItem = Utils.findRequiredViewAsType(source, R.id.ll_real_content, "field 'groupStripTestItem'", LinearLayout.class);
    // groupTime comes from R.id.ll_time and must also be a LinearLayout.
    target.groupTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'groupTime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StripTestGroupItem target = this.target;
    // A second call throws before super.unbind() is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvPeriod = null;
    target.groupStripTestItem = null;
    target.groupTime = null;

    // Resets divider and tvStatus, which this level's unbind leaves set.
    super.unbind();
  }
}
