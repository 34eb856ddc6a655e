/*
 * Binds the item view's content container and time label from the view's own children, and nulls
 * both on unbind(). The one-argument form searches the item view itself, so its children must
 * already be inflated.
 */
package com.bm.android.thermometer.module.home.quickening;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in FetalMovementItemView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class FetalMovementItemView_ViewBinding implements Unbinder {
  private FetalMovementItemView target;

  public FetalMovementItemView_ViewBinding(FetalMovementItemView target) {
    // Passing the view as its own source limits the search to its subtree.
    this(target, target);
  }

  public FetalMovementItemView_ViewBinding(FetalMovementItemView target, View source) {
    this.target = target;

    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    FetalMovementItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind() throw.
    this.target = null;

    target.llContent = null;
    target.tvTime = null;
  }
}
