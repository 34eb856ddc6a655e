package com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in ReportItemView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class ReportItemView_ViewBinding implements Unbinder {
  private ReportItemView target;

  public ReportItemView_ViewBinding(ReportItemView target) {
    this(target, target);
  }

  public ReportItemView_ViewBinding(ReportItemView target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
