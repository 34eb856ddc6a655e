/*
 * Wires FetalMovementRecordView's six text fields to views found by ID in a source view, and
 * clears them on unbind. The one-argument constructor uses the target itself as the source. unbind
 * may succeed only once per binding.
 */
package com.bm.android.thermometer.module.home.quickening;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public final class FetalMovementRecordView_ViewBinding implements Unbinder {
  private FetalMovementRecordView target;

  public FetalMovementRecordView_ViewBinding(FetalMovementRecordView target) {
    this(target, target);
  }

  public FetalMovementRecordView_ViewBinding(FetalMovementRecordView target, View source) {
    this.target = target;

    // Each lookup fails if the ID is missing or the view is not a TextView, and the failure
    // message names the field.
    target.tvValidDesc = Utils.findRequiredViewAsType(source, R.id.tv_valid_desc, "field 'tvValidDesc'", TextView.class);
    target.tvValidCount = Utils.findRequiredViewAsType(source, R.id.tv_valid_count, "field 'tvValidCount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLasting = Utils.findRequiredViewAsType(source, R.id.tv_lasting, "field 'tvLasting'", TextView.class);
    target.tvRecordCount = Utils.findRequiredViewAsType(source, R.id.tv_record_count, "field 'tvRecordCount'", TextView.class);
  }

  @Override
  public void unbind() {
    FetalMovementRecordView target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to the bound views.
    target.tvValidDesc = null;
    target.tvValidCount = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvLasting = null;
    target.tvRecordCount = null;
  }
}
