/*
 * Binds HomeTitleBar's prime animation area and mall button, and wires them to clickToPrime and
 * onClick through debounced listeners. unbind clears the bar's fields and detaches both listeners.
 * A second unbind throws.
 */
package com.bm.android.thermometer.module.home.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class HomeTitleBar_ViewBinding implements Unbinder {
  private HomeTitleBar target;

  private View rlPrimeAnimationView;

  private View btnMallView;

  public HomeTitleBar_ViewBinding(HomeTitleBar target) {
    // The title bar serves as its own search root, so both ids must exist inside its own inflated
    // hierarchy.
    this(target, target);
  }

  public HomeTitleBar_ViewBinding(final HomeTitleBar target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_prime_animation, "field 'rlPrimeAnimation' and method 'clickToPrime'");
    target.rlPrimeAnimation = Utils.castView(view, R.id.rl_prime_animation, "field 'rlPrimeAnimation'", RelativeLayout.class);
    // The raw view is kept separately so unbind can still reach it after target.rlPrimeAnimation
    // is set to null.
    rlPrimeAnimationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToPrime();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mall, "field 'btnMall' and method 'onClick'");
    target.btnMall = Utils.castView(view, R.id.btn_mall, "field 'btnMall'", ImageView.class);
    btnMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeTitleBar target = this.target;
    // Reading target into a local first lets unbind clear this.target and still null the bar's
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPrimeAnimation = null;
    target.btnMall = null;

    // Removes listeners that capture the title bar, so the views no longer refer back to it.
    rlPrimeAnimationView.setOnClickListener(null);
    rlPrimeAnimationView = null;
    btnMallView.setOnClickListener(null);
    btnMallView = null;
  }
}
