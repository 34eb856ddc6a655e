/*
 * Binds SmartRemindView's two LinearLayout containers from its own children and clears them again
 * on unbind(), which may run only once.
 */
package com.bm.android.thermometer.module.me.reminder.newremind;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public final class SmartRemindView_ViewBinding implements Unbinder {
  private SmartRemindView target;

  public SmartRemindView_ViewBinding(SmartRemindView target) {
    // Passing the view as its own source means its children must already be inflated when this
    // constructor runs.
    this(target, target);
  }

  public SmartRemindView_ViewBinding(SmartRemindView target, View source) {
    this.target = target;

    target.llContentCycle = Utils.findRequiredViewAsType(source, R.id.ll_content_cycle, "field 'llContentCycle'", LinearLayout.class);
    // The resource ID ll_content_renmind is looked up exactly as written, so the layout must
    // declare that exact ID for this binding to succeed.
    target.llContentRemind = Utils.findRequiredViewAsType(source, R.id.ll_content_renmind, "field 'llContentRemind'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SmartRemindView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind() call throw.
    this.target = null;

    target.llContentCycle = null;
    target.llContentRemind = null;
  }
}
