/*
 * ButterKnife binding for PrimeGiftHeader. It assigns the banner image view on construction and
 * clears it on unbind.
 */
package com.bm.android.thermometer.module.prime.widgets.header;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class PrimeGiftHeader_ViewBinding implements Unbinder {
  private PrimeGiftHeader target;

  @UiThread
  public PrimeGiftHeader_ViewBinding(PrimeGiftHeader target) {
    this(target, target);
  }

  @UiThread
  public PrimeGiftHeader_ViewBinding(PrimeGiftHeader target, View source) {
    this.target = target;

    // A required lookup: a missing iv_prime throws an error naming the field.
    target.ivPrime = Utils.findRequiredViewAsType(source, R.id.iv_prime, "field 'ivPrime'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrimeGiftHeader target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPrime = null;
  }
}
