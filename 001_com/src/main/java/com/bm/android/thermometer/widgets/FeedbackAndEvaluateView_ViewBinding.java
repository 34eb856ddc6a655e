/*
 * Attaches the feedback and evaluate buttons to the view's onClick and later detaches them. Each
 * button is looked up as required, so a layout missing either id fails at bind time, and unbind
 * clears the listeners and references once.
 */
package com.bm.android.thermometer.widgets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class FeedbackAndEvaluateView_ViewBinding implements Unbinder {
  private FeedbackAndEvaluateView target;

  private View view7f0a0157;

  private View view7f0a0155;

  public FeedbackAndEvaluateView_ViewBinding(FeedbackAndEvaluateView target) {
    // The target is also the view tree that is searched for the buttons.
    this(target, target);
  }

  public FeedbackAndEvaluateView_ViewBinding(final FeedbackAndEvaluateView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_feedback, "method 'onClick'");
    view7f0a0157 = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_evaluate, "method 'onClick'");
    view7f0a0155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0157.setOnClickListener(null);
    view7f0a0157 = null;
    view7f0a0155.setOnClickListener(null);
    view7f0a0155 = null;
  }
}
