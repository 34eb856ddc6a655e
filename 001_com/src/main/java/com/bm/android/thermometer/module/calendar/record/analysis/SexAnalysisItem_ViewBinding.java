/*
 * Extends the common binding for SexAnalysisItem. The super constructor binds tvTime, tvPeriod,
 * tvStatus and divider; this constructor binds llContent and looks up three shared fields again.
 * unbind() nulls them here first, then super.unbind() clears the common set including tvStatus.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in SexAnalysisItem by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class SexAnalysisItem_ViewBinding extends CommonAnalysisItem_ViewBinding {
  /**
   * Separate from the superclass's private target, so each level guards its own unbind.
   */
  private SexAnalysisItem target;

  public SexAnalysisItem_ViewBinding(SexAnalysisItem target) {
    this(target, target);
  }

  public SexAnalysisItem_ViewBinding(SexAnalysisItem target, View source) {
    // Runs first, so tvStatus and the shared fields are already assigned when this level starts.
    super(target, source);

    this.target = target;

    // Repeats the super constructor's lookup, storing the same TextView again.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    // llContent comes from R.id.ll_real_content, which must be a LinearLayout.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_real_content, "field 'llContent'", LinearLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.divider_bottom, "field 'divider'");
  }

  @Override
  public void unbind() {
    SexAnalysisItem target = this.target;
    // A second unbind() throws here, before super.unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvPeriod = null;
    target.llContent = null;
    target.divider = null;

    // Nulls tvStatus, which this level never clears, and spends the super binding.
    super.unbind();
  }
}
