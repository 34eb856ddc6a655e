/*
 * Connects SetHeightOrWeightActivity's setHeightAndWeightView field to the view with id
 * set_height_and_weight, searched in the window's decor view unless another root is passed. unbind
 * clears both the field and the stored activity, and a second call throws IllegalStateException.
 */
package com.bm.android.thermometer.module.me.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.SetHeightAndWeightView;

public class SetHeightOrWeightActivity_ViewBinding implements Unbinder {
  private SetHeightOrWeightActivity target;

  public SetHeightOrWeightActivity_ViewBinding(SetHeightOrWeightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetHeightOrWeightActivity_ViewBinding(SetHeightOrWeightActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is absent or has another type.
    target.setHeightAndWeightView = Utils.findRequiredViewAsType(source, R.id.set_height_and_weight, "field 'setHeightAndWeightView'", SetHeightAndWeightView.class);
  }

  @Override
  public void unbind() {
    SetHeightOrWeightActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setHeightAndWeightView = null;
  }
}
