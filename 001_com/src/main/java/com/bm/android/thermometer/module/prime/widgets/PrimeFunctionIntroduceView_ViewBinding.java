/*
 * Fills four view fields of a PrimeFunctionIntroduceView by looking up each id under a source
 * view, and unbind() nulls them again. The target reference is the only state; once it is null,
 * unbind has finished.
 */
package com.bm.android.thermometer.module.prime.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in PrimeFunctionIntroduceView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class PrimeFunctionIntroduceView_ViewBinding implements Unbinder {
  private PrimeFunctionIntroduceView target;

  /**
   * Uses the target itself as the search root, for when the views are its own descendants.
   */
  public PrimeFunctionIntroduceView_ViewBinding(PrimeFunctionIntroduceView target) {
    this(target, target);
  }

  public PrimeFunctionIntroduceView_ViewBinding(PrimeFunctionIntroduceView target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view has another
    // type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    PrimeFunctionIntroduceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.ivArrow = null;
  }
}
