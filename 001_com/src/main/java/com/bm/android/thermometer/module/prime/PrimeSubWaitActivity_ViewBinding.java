package com.bm.android.thermometer.module.prime;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * Binds the views and click handlers declared in PrimeSubWaitActivity by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class PrimeSubWaitActivity_ViewBinding implements Unbinder {
  private PrimeSubWaitActivity target;

  public PrimeSubWaitActivity_ViewBinding(PrimeSubWaitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrimeSubWaitActivity_ViewBinding(PrimeSubWaitActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    PrimeSubWaitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
