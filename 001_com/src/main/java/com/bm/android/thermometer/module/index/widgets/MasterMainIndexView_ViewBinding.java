/*
 * Connects a MasterMainIndexView to its layout. The constructor finds the container, the register
 * button and the guest-mode text, and stores them in the view's fields. Clicks on the register and
 * login buttons go through debouncing listeners to the view's doClick. unbind may be called once;
 * it clears those fields and detaches both listeners.
 */
package com.bm.android.thermometer.module.index.widgets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class MasterMainIndexView_ViewBinding implements Unbinder {
  private MasterMainIndexView target;

  private View view7f09050e;

  private View view7f09050d;

  public MasterMainIndexView_ViewBinding(MasterMainIndexView target) {
    // Uses the view itself as the root of every id lookup.
    this(target, target);
  }

  public MasterMainIndexView_ViewBinding(final MasterMainIndexView target, View source) {
    this.target = target;

    View view;
    target.groupContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'groupContainer'", ViewGroup.class);
    // Required lookups fail at once if the id is absent from the layout, so a layout missing any
    // of these four ids cannot be bound.
    view = Utils.findRequiredView(source, R.id.master_btn_register, "field 'btnRegister' and method 'doClick'");
    target.btnRegister = Utils.castView(view, R.id.master_btn_register, "field 'btnRegister'", Button.class);
    // Kept so unbind can detach the listener set below.
    view7f09050e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.tvMasterGuestMode = Utils.findRequiredViewAsType(source, R.id.master_guest_mode, "field 'tvMasterGuestMode'", TextView.class);
    // Login is not stored on the view; both buttons reach the same doClick with the clicked view
    // as argument.
    view = Utils.findRequiredView(source, R.id.master_btn_login, "method 'doClick'");
    view7f09050d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MasterMainIndexView target = this.target;
    // Clearing target first makes a second unbind throw here rather than touch nulled listener
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupContainer = null;
    target.btnRegister = null;
    target.tvMasterGuestMode = null;

    // Detaching listeners drops the anonymous classes' hold on target.
    view7f09050e.setOnClickListener(null);
    view7f09050e = null;
    view7f09050d.setOnClickListener(null);
    view7f09050d = null;
  }
}
