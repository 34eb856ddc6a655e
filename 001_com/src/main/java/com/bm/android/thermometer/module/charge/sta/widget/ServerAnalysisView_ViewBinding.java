/*
 * Finds ServerAnalysisView's summary TextView and content LinearLayout by id under the source view
 * and stores them in its fields. unbind() nulls both fields and the binding's own target
 * reference.
 */
package com.bm.android.thermometer.module.charge.sta.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in ServerAnalysisView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class ServerAnalysisView_ViewBinding implements Unbinder {
  private ServerAnalysisView target;

  public ServerAnalysisView_ViewBinding(ServerAnalysisView target) {
    // Uses the view itself as the search root for both ids.
    this(target, target);
  }

  public ServerAnalysisView_ViewBinding(ServerAnalysisView target, View source) {
    this.target = target;

    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
    // The lookup fails at bind time if ll_content is absent or is not a LinearLayout.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServerAnalysisView target = this.target;
    // A null target means unbind() already ran. Calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSummary = null;
    target.llContent = null;
  }
}
