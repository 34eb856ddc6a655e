/*
 * ButterKnife binding for PrimeDiscountHeader. It assigns the banner image view on construction
 * and clears it on unbind.
 */
package com.bm.android.thermometer.module.prime.widgets.header;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class PrimeDiscountHeader_ViewBinding implements Unbinder {
  private PrimeDiscountHeader target;

  @UiThread
  public PrimeDiscountHeader_ViewBinding(PrimeDiscountHeader target) {
    this(target, target);
  }

  @UiThread
  public PrimeDiscountHeader_ViewBinding(PrimeDiscountHeader target, View source) {
    this.target = target;

    // A required lookup: a missing iv_discount throws an error naming the field.
    target.ivDiscount = Utils.findRequiredViewAsType(source, R.id.iv_discount, "field 'ivDiscount'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrimeDiscountHeader target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDiscount = null;
  }
}
