/*
 * Binds a PrimeSubView to its layout. The constructor finds the four display views by id, assigns
 * them to the target's fields, and wires iv_back with a debouncing listener that calls back(). The
 * back view is kept so unbind can remove its listener. unbind clears target first and throws if
 * called again, then nulls the target's fields.
 */
package com.bm.android.thermometer.module.prime.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class PrimeSubView_ViewBinding implements Unbinder {
  private PrimeSubView target;

  private View backView;

  public PrimeSubView_ViewBinding(PrimeSubView target) {
    this(target, target);
  }

  public PrimeSubView_ViewBinding(final PrimeSubView target, View source) {
    this.target = target;

    View view;
    target.tvPrimeName = Utils.findRequiredViewAsType(source, R.id.tv_prime_name, "field 'tvPrimeName'", TextView.class);
    target.ivPrime = Utils.findRequiredViewAsType(source, R.id.iv_prime, "field 'ivPrime'", ImageView.class);
    target.tvPrimeTime = Utils.findRequiredViewAsType(source, R.id.tv_prime_time, "field 'tvPrimeTime'", TextView.class);
    target.pbv = Utils.findRequiredViewAsType(source, R.id.pbv, "field 'pbv'", PrimeBezieView.class);
    // iv_back is looked up only for its click and has no field on the target, so this binding
    // holds the only reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    PrimeSubView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrimeName = null;
    target.ivPrime = null;
    target.tvPrimeTime = null;
    target.pbv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
