/*
 * ButterKnife binding for PrimeDiamondView. It finds the logo and the back icon in the source
 * view, assigns them to the view's fields and routes back-icon clicks to onClick. unbind clears
 * the fields and the listener.
 */
package com.bm.android.thermometer.module.prime.widgets.header;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class PrimeDiamondView_ViewBinding implements Unbinder {
  private PrimeDiamondView target;

  /**
   * Keeps the back icon so unbind can remove its click listener.
   */
  private View view7f0903c8;

  @UiThread
  public PrimeDiamondView_ViewBinding(PrimeDiamondView target) {
    this(target, target);
  }

  @UiThread
  public PrimeDiamondView_ViewBinding(final PrimeDiamondView target, View source) {
    this.target = target;

    View view;
    target.ivDiamond = Utils.findRequiredViewAsType(source, R.id.iv_diamond, "field 'ivDiamond'", ImageView.class);
    // A required lookup: a missing iv_back throws an error naming the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0903c8 = view;
    // The debouncing listener ignores rapid repeat taps, so onBackPressed is not fired twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrimeDiamondView target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDiamond = null;
    target.ivBack = null;

    view7f0903c8.setOnClickListener(null);
    view7f0903c8 = null;
  }
}
