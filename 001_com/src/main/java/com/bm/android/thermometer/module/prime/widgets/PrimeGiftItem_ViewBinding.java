/*
 * Fills PrimeGiftItem's three TextViews from its own view tree and routes clicks on the receive
 * button to getFreePrime. Any missing id throws during construction; unbind clears the fields and
 * the click listener, and may run only once.
 */
package com.bm.android.thermometer.module.prime.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class PrimeGiftItem_ViewBinding implements Unbinder {
  private PrimeGiftItem target;

  /**
   * Kept so unbind can detach the receive button's listener.
   */
  private View view2131298939;

  public PrimeGiftItem_ViewBinding(PrimeGiftItem target) {
    this(target, target);
  }

  public PrimeGiftItem_ViewBinding(final PrimeGiftItem target, View source) {
    this.target = target;

    View view;
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvGiftTime = Utils.findRequiredViewAsType(source, R.id.tv_gift_time, "field 'tvGiftTime'", TextView.class);
    // One lookup supplies both the tvReceive field and the click target.
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'getFreePrime'");
    target.tvReceive = Utils.castView(view, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    view2131298939 = view;
    // Rapid repeated taps are filtered before getFreePrime runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getFreePrime();
      }
    });
  }

  @Override
  public void unbind() {
    PrimeGiftItem target = this.target;
    if (target == null) {
      // The target is nulled on the first call, so a repeated unbind throws here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvType = null;
    target.tvGiftTime = null;
    target.tvReceive = null;

    // Detaching the listener keeps later taps from reaching the released item.
    view2131298939.setOnClickListener(null);
    view2131298939 = null;
  }
}
