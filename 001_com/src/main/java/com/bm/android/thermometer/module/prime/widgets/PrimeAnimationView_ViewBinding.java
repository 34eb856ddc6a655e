/*
 * Fills PrimeAnimationView's llAnimation from the view's own tree and clears it on unbind; the
 * layout must contain that id or construction throws.
 */
package com.bm.android.thermometer.module.prime.widgets;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class PrimeAnimationView_ViewBinding implements Unbinder {
  private PrimeAnimationView target;

  /**
   * The view inflates its layout into itself, so it is also the tree searched.
   */
  public PrimeAnimationView_ViewBinding(PrimeAnimationView target) {
    this(target, target);
  }

  public PrimeAnimationView_ViewBinding(PrimeAnimationView target, View source) {
    this.target = target;

    target.llAnimation = Utils.findRequiredViewAsType(source, R.id.ll_animation, "field 'llAnimation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PrimeAnimationView target = this.target;
    // The target is cleared on the first call, so unbinding twice throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.llAnimation = null;
  }
}
