/*
 * Extends the base tile binding with the recording marker. The base constructor binds the icon and
 * label first, and then this class binds viewRecording from the same root. unbind clears in the
 * reverse order.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.view.View;

import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class FetalMovementShortView_ViewBinding extends BaseShortcutView_ViewBinding {
  private FetalMovementShortView target;

  public FetalMovementShortView_ViewBinding(FetalMovementShortView target) {
    this(target, target);
  }

  public FetalMovementShortView_ViewBinding(FetalMovementShortView target, View source) {
    // Binding the base fields first means the icon and label are set before the subclass field.
    super(target, source);
    this.target = target;

    target.viewRecording = Utils.findRequiredView(source, R.id.view_recording, "field 'viewRecording'");
  }

  @Override
  public void unbind() {
    FetalMovementShortView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRecording = null;

    // Clears its own field and then delegates, so the base unbind still runs and clears the icon
    // and label.
    super.unbind();
  }
}
