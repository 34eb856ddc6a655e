/*
 * Connects DiscountYearSkuDialog's annotated fields to views found in its inflated layout and
 * routes clicks on the confirm text and the root view to hidInScreen. Lookups go through the
 * required-view helpers, so a layout lacking any id throws during construction; unbind reverses
 * everything and may run only once.
 */
package com.bm.android.thermometer.module.prime.widgets;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class DiscountYearSkuDialog_ViewBinding implements Unbinder {
  private DiscountYearSkuDialog target;

  /**
   * Kept so unbind can detach the confirm view's listener.
   */
  private View view2131298650;

  /**
   * Kept so unbind can detach the root view's listener.
   */
  private View view2131298141;

  public DiscountYearSkuDialog_ViewBinding(DiscountYearSkuDialog target) {
    // The dialog inflates its layout into itself, so it is both the target and the view tree
    // searched.
    this(target, target);
  }

  public DiscountYearSkuDialog_ViewBinding(final DiscountYearSkuDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'hidInScreen'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131298650 = view;
    // The debouncing listener filters rapid repeated clicks before calling hidInScreen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hidInScreen();
      }
    });
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvOff = Utils.findRequiredViewAsType(source, R.id.tv_off, "field 'tvOff'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_root, "method 'hidInScreen'");
    view2131298141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hidInScreen();
      }
    });
  }

  @Override
  public void unbind() {
    DiscountYearSkuDialog target = this.target;
    // The target is nulled on the first call, so a second unbind lands here and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvConfirm = null;
    target.rlContent = null;
    target.tvOff = null;
    target.tvDesc = null;

    // Detaching listeners stops later clicks from reaching the released dialog.
    view2131298650.setOnClickListener(null);
    view2131298650 = null;
    view2131298141.setOnClickListener(null);
    view2131298141 = null;
  }
}
