/*
 * ButterKnife binder that looks up the title bar and scroll view in the activity's view tree,
 * writes them into its fields, and nulls them again on unbind.
 */
package com.bm.android.thermometer.module.prime;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.SimpleScrollView;

public class PrimeSubActivity_ViewBinding implements Unbinder {
  private PrimeSubActivity target;

  public PrimeSubActivity_ViewBinding(PrimeSubActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PrimeSubActivity_ViewBinding(PrimeSubActivity target, View source) {
    this.target = target;

    target.groupTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'groupTitle'", ViewGroup.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", SimpleScrollView.class);
  }

  @Override
  public void unbind() {
    PrimeSubActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupTitle = null;
    target.sv = null;
  }
}
