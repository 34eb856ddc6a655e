/*
 * Looks up four views of CommonAnalysisItem by id inside a source view and stores them in the
 * target's fields; unbind() nulls them again. One instance binds one target once and can be
 * unbound once.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in CommonAnalysisItem by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class CommonAnalysisItem_ViewBinding implements Unbinder {
  private CommonAnalysisItem target;

  /**
   * The item itself is used as the view to search.
   */
  public CommonAnalysisItem_ViewBinding(CommonAnalysisItem target) {
    this(target, target);
  }

  public CommonAnalysisItem_ViewBinding(CommonAnalysisItem target, View source) {
    this.target = target;

    // The required lookup throws IllegalStateException when the id is missing or the view has
    // another type, so a layout change fails at bind time.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // Bound as a plain View, so any view type may carry this id.
    target.divider = Utils.findRequiredView(source, R.id.divider_bottom, "field 'divider'");
  }

  @Override
  public void unbind() {
    CommonAnalysisItem target = this.target;
    // A second unbind() throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the instance is spent even if a later step fails.
    this.target = null;

    target.tvTime = null;
    target.tvPeriod = null;
    target.tvStatus = null;
    target.divider = null;
  }
}
