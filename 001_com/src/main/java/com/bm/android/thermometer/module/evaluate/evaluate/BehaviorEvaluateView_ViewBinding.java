/*
 * Fills the evaluation view's period text, content layout and two view stubs from a root view,
 * which is the view itself when only the target is given. unbind() nulls all four fields.
 */
package com.bm.android.thermometer.module.evaluate.evaluate;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in BehaviorEvaluateView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class BehaviorEvaluateView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(). A null here makes a second unbind() throw.
   */
  private BehaviorEvaluateView target;

  public BehaviorEvaluateView_ViewBinding(BehaviorEvaluateView target) {
    this(target, target);
  }

  public BehaviorEvaluateView_ViewBinding(BehaviorEvaluateView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type.
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The stubs are stored uninflated. Views created when they are later inflated are not tracked
    // or cleared by this binding.
    target.vsTitleSymbol = Utils.findRequiredViewAsType(source, R.id.vs_title_symbol, "field 'vsTitleSymbol'", ViewStub.class);
    target.vsTitleBbt = Utils.findRequiredViewAsType(source, R.id.vs_title_bbt, "field 'vsTitleBbt'", ViewStub.class);
  }

  @Override
  public void unbind() {
    BehaviorEvaluateView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPeriod = null;
    target.llContent = null;
    target.vsTitleSymbol = null;
    target.vsTitleBbt = null;
  }
}
