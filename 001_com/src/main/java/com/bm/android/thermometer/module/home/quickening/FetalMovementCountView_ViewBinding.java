/*
 * Binds the count view's prepare, description and count labels by searching the view's own
 * children, and nulls them on unbind(). Binding must follow inflation of the view's content, since
 * a look-up throws when its id is absent.
 */
package com.bm.android.thermometer.module.home.quickening;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in FetalMovementCountView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class FetalMovementCountView_ViewBinding implements Unbinder {
  private FetalMovementCountView target;

  public FetalMovementCountView_ViewBinding(FetalMovementCountView target) {
    // The view is both target and source, so the search covers only the view's own subtree.
    this(target, target);
  }

  public FetalMovementCountView_ViewBinding(FetalMovementCountView target, View source) {
    this.target = target;

    target.tvPrepare = Utils.findRequiredViewAsType(source, R.id.tv_prepare, "field 'tvPrepare'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    FetalMovementCountView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind() fail fast at the null check.
    this.target = null;

    target.tvPrepare = null;
    target.tvDesc = null;
    target.tvCount = null;
  }
}
