/*
 * Fills ServerAnalysisItemView's icon, type, data, explanation and divider fields by resource id,
 * searching under the given source view. unbind() nulls those five fields and marks the binding as
 * used up. No click listeners are attached here, so unbinding only clears fields.
 */
package com.bm.android.thermometer.module.charge.sta.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in ServerAnalysisItemView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class ServerAnalysisItemView_ViewBinding implements Unbinder {
  /**
   * Holds the view until unbind(). Its null value afterwards is what makes a second unbind() fail.
   */
  private ServerAnalysisItemView target;

  public ServerAnalysisItemView_ViewBinding(ServerAnalysisItemView target) {
    // Passes the item view as both the owner of the fields and the root that the ids are searched
    // under.
    this(target, target);
  }

  public ServerAnalysisItemView_ViewBinding(ServerAnalysisItemView target, View source) {
    this.target = target;

    // When an id is missing or its view has another type, the lookup throws at bind time, and the
    // message carries the quoted description.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvDivider = Utils.findRequiredViewAsType(source, R.id.tv_divider, "field 'tvDivider'", TextView.class);
  }

  @Override
  public void unbind() {
    ServerAnalysisItemView target = this.target;
    // A repeated unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvType = null;
    target.tvData = null;
    target.tvExplain = null;
    target.tvDivider = null;
  }
}
