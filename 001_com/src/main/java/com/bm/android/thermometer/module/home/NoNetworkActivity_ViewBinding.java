/*
 * Binds NoNetworkActivity's two buttons to its single onClick handler and later detaches them.
 * Neither view is stored on the activity; only this binder keeps them, for unbind.
 */
package com.bm.android.thermometer.module.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class NoNetworkActivity_ViewBinding implements Unbinder {
  private NoNetworkActivity target;

  /**
   * Held only so unbind can clear its click listener; the activity has no field for it.
   */
  private View settingView;

  private View noNetView;

  public NoNetworkActivity_ViewBinding(NoNetworkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoNetworkActivity_ViewBinding(final NoNetworkActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up only for its click, so a missing id fails with a message naming just
    // the method.
    view = Utils.findRequiredView(source, R.id.btn_setting, "method 'onClick'");
    settingView = view;
    // The clicked view is passed through so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no_net, "method 'onClick'");
    noNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoNetworkActivity target = this.target;
    // A second unbind throws here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    settingView.setOnClickListener(null);
    settingView = null;
    noNetView.setOnClickListener(null);
    noNetView = null;
  }
}
