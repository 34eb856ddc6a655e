/*
 * Binds the cycle and remind content LinearLayouts of a SmartRemindView into its fields. The
 * one-argument constructor searches the view's own children, and unbind nulls both fields and
 * throws if called twice.
 */
package com.bm.android.thermometer.module.me.reminder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public final class SmartRemindView_ViewBinding implements Unbinder {
  private SmartRemindView target;

  public SmartRemindView_ViewBinding(SmartRemindView target) {
    // The view is both the target and the search root, so its children must already be inflated
    // before binding or the required lookups throw.
    this(target, target);
  }

  public SmartRemindView_ViewBinding(SmartRemindView target, View source) {
    this.target = target;

    target.llContentCycle = Utils.findRequiredViewAsType(source, R.id.ll_content_cycle, "field 'llContentCycle'", LinearLayout.class);
    target.llContentRemind = Utils.findRequiredViewAsType(source, R.id.ll_content_renmind, "field 'llContentRemind'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SmartRemindView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContentCycle = null;
    target.llContentRemind = null;
  }
}
