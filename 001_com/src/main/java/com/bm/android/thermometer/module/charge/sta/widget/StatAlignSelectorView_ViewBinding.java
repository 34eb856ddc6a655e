/*
 * Binds StatAlignSelectorView's left, centre and right ImageViews by id, with the selector itself
 * as the search root. unbind() nulls all three fields and drops the target reference, so the
 * binding cannot be unbound twice.
 */
package com.bm.android.thermometer.module.charge.sta.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in StatAlignSelectorView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class StatAlignSelectorView_ViewBinding implements Unbinder {
  private StatAlignSelectorView target;

  public StatAlignSelectorView_ViewBinding(StatAlignSelectorView target) {
    // The one-argument form searches the selector's own children for the three ids.
    this(target, target);
  }

  public StatAlignSelectorView_ViewBinding(StatAlignSelectorView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view found is not an ImageView.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    StatAlignSelectorView target = this.target;
    // The target reference is cleared before the fields, so a second unbind() hits the null check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.ivCenter = null;
    target.ivRight = null;
  }
}
