/*
 * Finds three child views of OvulationPaperStatusView by id under source and assigns them to the
 * target's fields. Each lookup throws if the id is absent or of another type. unbind() nulls the
 * fields and may run only once.
 */
package com.bm.android.thermometer.module.home.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in OvulationPaperStatusView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class OvulationPaperStatusView_ViewBinding implements Unbinder {
  private OvulationPaperStatusView target;

  public OvulationPaperStatusView_ViewBinding(OvulationPaperStatusView target) {
    // The target itself is the root searched for the ids.
    this(target, target);
  }

  public OvulationPaperStatusView_ViewBinding(OvulationPaperStatusView target, View source) {
    this.target = target;

    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    OvulationPaperStatusView target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvStatus = null;
    target.ivSelected = null;
  }
}
