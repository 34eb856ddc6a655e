/*
 * Binds the activity's animation view: the constructor finds the required view by id under a root
 * view and stores it in the activity field. unbind clears that field.
 */
package com.bm.android.thermometer.module.bind.desc;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.bm.android.thermometer.R;

public class BindButterFlyDescActivity_ViewBinding implements Unbinder {
  private BindButterFlyDescActivity target;

  public BindButterFlyDescActivity_ViewBinding(BindButterFlyDescActivity target) {
    // Searching from the window's decor view covers the whole activity layout, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BindButterFlyDescActivity_ViewBinding(BindButterFlyDescActivity target, View source) {
    this.target = target;

    target.guideBind = Utils.findRequiredViewAsType(source, R.id.guide_bind, "field 'guideBind'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    BindButterFlyDescActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideBind = null;
  }
}
