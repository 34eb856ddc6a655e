/*
 * Connects AlertRecognizeMode's three text views to the inflated layout and routes their clicks to
 * its onClick. The constructor runs when ButterKnife.bind is called with that view. unbind undoes
 * every step and may be called only once.
 */
package com.bm.android.thermometer.module.calendar.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class AlertRecognizeMode_ViewBinding implements Unbinder {
  private AlertRecognizeMode target;

  private View autoModeView;
  private View manualModeView;
  private View cancelView;

  public AlertRecognizeMode_ViewBinding(final AlertRecognizeMode target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method if the layout lacks this
    // id. castView fails the same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_auto_mode, "field 'tvAutoMode' and method 'onClick'");
    target.tvAutoMode = Utils.castView(view, R.id.tv_auto_mode, "field 'tvAutoMode'", TextView.class);
    autoModeView = view;
    // DebouncingOnClickListener drops clicks that follow each other in quick succession, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manual_mode, "field 'tvManualMode' and method 'onClick'");
    target.tvManualMode = Utils.castView(view, R.id.tv_manual_mode, "field 'tvManualMode'", TextView.class);
    manualModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AlertRecognizeMode target = this.target;
    // Clearing target first means a second unbind throws instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAutoMode = null;
    target.tvManualMode = null;
    target.tvCancel = null;

    // Removing the listeners stops the views from holding references to the popup.
    autoModeView.setOnClickListener(null);
    autoModeView = null;
    manualModeView.setOnClickListener(null);
    manualModeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
