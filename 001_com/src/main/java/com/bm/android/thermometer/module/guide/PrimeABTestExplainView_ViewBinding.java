/*
 * Binds the dismiss view and the second content text of a PrimeABTestExplainView, searching the
 * view itself by default, and nulls both fields on unbind, which throws if it is called twice.
 */
package com.bm.android.thermometer.module.guide;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public final class PrimeABTestExplainView_ViewBinding implements Unbinder {
  private PrimeABTestExplainView target;

  public PrimeABTestExplainView_ViewBinding(PrimeABTestExplainView target) {
    this(target, target);
  }

  public PrimeABTestExplainView_ViewBinding(PrimeABTestExplainView target, View source) {
    this.target = target;

    // Bound as a plain View, so no type check is made.
    target.ivDismiss = Utils.findRequiredView(source, R.id.iv_dismiss, "field 'ivDismiss'");
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
  }

  @Override
  public void unbind() {
    PrimeABTestExplainView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDismiss = null;
    target.tvContent2 = null;
  }
}
