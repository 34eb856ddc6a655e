/*
 * Finds the eight legend TextViews under source and assigns them to the OverlayLegendView's
 * fields; unbind sets them back to null. The single-argument constructor searches the legend view
 * itself, which fits init inflating its layout into that view before binding.
 * findRequiredViewAsType throws if an id is missing or the view is not a TextView. Unbinding twice
 * throws IllegalStateException.
 */
package com.bm.android.thermometer.module.similar.curve;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class OverlayLegendView_ViewBinding implements Unbinder {
  private OverlayLegendView target;

  public OverlayLegendView_ViewBinding(OverlayLegendView target) {
    this(target, target);
  }

  public OverlayLegendView_ViewBinding(OverlayLegendView target, View source) {
    this.target = target;

    target.tvBg1 = Utils.findRequiredViewAsType(source, R.id.tv_bg_1, "field 'tvBg1'", TextView.class);
    target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc_1, "field 'tvDesc1'", TextView.class);
    target.tvBg2 = Utils.findRequiredViewAsType(source, R.id.tv_bg_2, "field 'tvBg2'", TextView.class);
    target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc_2, "field 'tvDesc2'", TextView.class);
    target.tvBg3 = Utils.findRequiredViewAsType(source, R.id.tv_bg_3, "field 'tvBg3'", TextView.class);
    target.tvDesc3 = Utils.findRequiredViewAsType(source, R.id.tv_desc_3, "field 'tvDesc3'", TextView.class);
    target.tvBg4 = Utils.findRequiredViewAsType(source, R.id.tv_bg_4, "field 'tvBg4'", TextView.class);
    target.tvDesc4 = Utils.findRequiredViewAsType(source, R.id.tv_desc_4, "field 'tvDesc4'", TextView.class);
  }

  @Override
  public void unbind() {
    OverlayLegendView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the guard above.
    this.target = null;

    target.tvBg1 = null;
    target.tvDesc1 = null;
    target.tvBg2 = null;
    target.tvDesc2 = null;
    target.tvBg3 = null;
    target.tvDesc3 = null;
    target.tvBg4 = null;
    target.tvDesc4 = null;
  }
}
