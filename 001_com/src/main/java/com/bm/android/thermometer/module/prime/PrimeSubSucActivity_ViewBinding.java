/*
 * ButterKnife binder that attaches a debouncing click listener to the back button, routing taps to
 * getGift, and detaches it on unbind.
 */
package com.bm.android.thermometer.module.prime;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class PrimeSubSucActivity_ViewBinding implements Unbinder {
  private PrimeSubSucActivity target;

  /**
   * Kept only so unbind can remove the listener from the same view.
   */
  private View view7f0a0130;

  public PrimeSubSucActivity_ViewBinding(PrimeSubSucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrimeSubSucActivity_ViewBinding(final PrimeSubSucActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'getGift'");
    view7f0a0130 = view;
    // The debouncing listener ignores rapid repeat taps, so the back handling is not triggered
    // twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getGift();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0130.setOnClickListener(null);
    view7f0a0130 = null;
  }
}
