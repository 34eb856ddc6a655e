/*
 * ButterKnife binding for PrimeCommonHeader. The constructor finds both text views in the source
 * view, stores them in the header's fields and routes description clicks to gotoPrimeDesc. unbind
 * undoes all of this.
 */
package com.bm.android.thermometer.module.prime.widgets.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class PrimeCommonHeader_ViewBinding implements Unbinder {
  private PrimeCommonHeader target;

  /**
   * Keeps the clickable view so unbind can detach its listener.
   */
  private View view7f090a67;

  @UiThread
  public PrimeCommonHeader_ViewBinding(PrimeCommonHeader target) {
    this(target, target);
  }

  @UiThread
  public PrimeCommonHeader_ViewBinding(final PrimeCommonHeader target, View source) {
    this.target = target;

    View view;
    target.tvPrime = Utils.findRequiredViewAsType(source, R.id.tv_prime, "field 'tvPrime'", TextView.class);
    // A required lookup: a missing id throws an error that names the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_prime_desc, "field 'tvPrimeDesc' and method 'gotoPrimeDesc'");
    target.tvPrimeDesc = Utils.castView(view, R.id.tv_prime_desc, "field 'tvPrimeDesc'", TextView.class);
    view7f090a67 = view;
    // The debouncing listener ignores rapid repeat clicks before calling gotoPrimeDesc.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoPrimeDesc();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrimeCommonHeader target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrime = null;
    target.tvPrimeDesc = null;

    view7f090a67.setOnClickListener(null);
    view7f090a67 = null;
  }
}
