/*
 * Finds the required fl_container FrameLayout and stores it in the activity's flContainer field.
 * unbind sets the field back to null and can run only once per binding.
 */
package com.bm.android.thermometer.module.index;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class FemometerIndexActivity_ViewBinding implements Unbinder {
  private FemometerIndexActivity target;

  /**
   * The one-argument form searches the window's decor view, so the activity's content view must
   * already be set when this runs.
   */
  public FemometerIndexActivity_ViewBinding(FemometerIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FemometerIndexActivity_ViewBinding(FemometerIndexActivity target, View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FemometerIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
  }
}
