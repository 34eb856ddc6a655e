/*
 * Fills the marker view's container layout, time text and weight text fields from a root view, by
 * default the view itself. unbind() nulls the same three fields.
 */
package com.bm.android.thermometer.module.curve.special.weight;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in WeightMarkView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class WeightMarkView_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is how a second unbind() is detected and rejected.
   */
  private WeightMarkView target;

  public WeightMarkView_ViewBinding(WeightMarkView target) {
    // The view is its own search root, so all three ids must be inside its own hierarchy.
    this(target, target);
  }

  public WeightMarkView_ViewBinding(WeightMarkView target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, with an exception that names the field.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
  }

  @Override
  public void unbind() {
    WeightMarkView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.tvTime = null;
    target.tvWeight = null;
  }
}
