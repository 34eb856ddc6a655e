/*
 * Binds FetalMovementHistoryListActivity's single content layout from a source view and clears it
 * again in unbind. By default the source is the window's decor view. unbind throws if it is called
 * a second time.
 */
package com.bm.android.thermometer.module.home.quickening;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public final class FetalMovementHistoryListActivity_ViewBinding implements Unbinder {
  private FetalMovementHistoryListActivity target;

  public FetalMovementHistoryListActivity_ViewBinding(FetalMovementHistoryListActivity target) {
    // The decor view is searched, so this must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public FetalMovementHistoryListActivity_ViewBinding(FetalMovementHistoryListActivity target,
      View source) {
    this.target = target;

    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FetalMovementHistoryListActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
  }
}
