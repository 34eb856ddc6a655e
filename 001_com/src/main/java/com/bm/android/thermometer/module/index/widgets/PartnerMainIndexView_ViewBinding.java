/*
 * Connects a PartnerMainIndexView to its layout. The decoration image goes into ivDec. The
 * register and login buttons each get a debouncing listener that passes the clicked view to the
 * view's onClick. unbind may be called once; it clears ivDec and detaches both listeners.
 */
package com.bm.android.thermometer.module.index.widgets;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class PartnerMainIndexView_ViewBinding implements Unbinder {
  private PartnerMainIndexView target;

  private View view7f0905bc;

  private View view7f0905bb;

  public PartnerMainIndexView_ViewBinding(PartnerMainIndexView target) {
    this(target, target);
  }

  public PartnerMainIndexView_ViewBinding(final PartnerMainIndexView target, View source) {
    this.target = target;

    View view;
    target.ivDec = Utils.findRequiredViewAsType(source, R.id.iv_dec, "field 'ivDec'", ImageView.class);
    // Neither button is stored on the view; only its listener is attached.
    view = Utils.findRequiredView(source, R.id.partner_btn_register, "method 'onClick'");
    // This field exists only so unbind can reach the button again.
    view7f0905bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.partner_btn_login, "method 'onClick'");
    view7f0905bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PartnerMainIndexView target = this.target;
    // A repeated call throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDec = null;

    // Without this, the listener would keep target reachable from the button.
    view7f0905bc.setOnClickListener(null);
    view7f0905bc = null;
    view7f0905bb.setOnClickListener(null);
    view7f0905bb = null;
  }
}
