/*
 * ButterKnife view binding for PrimeBezieView: the constructor finds tv_prime_introduce in the
 * source view and stores it in the target's field, failing if that view is missing or is not a
 * TextView, and unbind clears the field.
 */
package com.bm.android.thermometer.module.prime.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class PrimeBezieView_ViewBinding implements Unbinder {
  private PrimeBezieView target;

  public PrimeBezieView_ViewBinding(PrimeBezieView target) {
    this(target, target);
  }

  public PrimeBezieView_ViewBinding(PrimeBezieView target, View source) {
    this.target = target;

    target.tvPrimeIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_prime_introduce, "field 'tvPrimeIntroduce'", TextView.class);
  }

  @Override
  public void unbind() {
    PrimeBezieView target = this.target;
    // The target is nulled on the first unbind, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrimeIntroduce = null;
  }
}
