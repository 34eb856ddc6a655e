/*
 * Looks up five TextViews of a BmiEntrySelectView by resource id and stores them in its fields;
 * unbind() nulls them again. The binding keeps the target only so unbind() can reach it, and a
 * second unbind() fails instead of passing silently.
 */
package com.bm.android.thermometer.module.curve.parent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in BmiEntrySelectView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class BmiEntrySelectView_ViewBinding implements Unbinder {
  private BmiEntrySelectView target;

  public BmiEntrySelectView_ViewBinding(BmiEntrySelectView target) {
    // The view itself is the source, so the ids are searched within its own hierarchy.
    this(target, target);
  }

  public BmiEntrySelectView_ViewBinding(BmiEntrySelectView target, View source) {
    this.target = target;

    // Throws if the id is missing from the source or the view is not a TextView; the quoted text
    // names the field in that error.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.symbol = Utils.findRequiredViewAsType(source, R.id.symbol, "field 'symbol'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    BmiEntrySelectView target = this.target;
    // A second call arrives here with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvWeight = null;
    target.symbol = null;
    target.tvAdd = null;
    target.tvUnit = null;
  }
}
