/*
 * Connects a LegendExplainView to the six views of its layout and later clears those links. The
 * two-argument constructor looks each view up by id under source and stores it in the matching
 * field, while the one-argument form searches the target itself.
 */
package com.bm.android.thermometer.module.calendar.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class LegendExplainView_ViewBinding implements Unbinder {
  private LegendExplainView target;

  public LegendExplainView_ViewBinding(LegendExplainView target) {
    this(target, target);
  }

  public LegendExplainView_ViewBinding(LegendExplainView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing under source or the view found
    // there has another type.
    target.ivLegendBg = Utils.findRequiredViewAsType(source, R.id.iv_legend_bg, "field 'ivLegendBg'", ImageView.class);
    target.ivLegend = Utils.findRequiredViewAsType(source, R.id.iv_legend, "field 'ivLegend'", ImageView.class);
    target.tvLegend = Utils.findRequiredViewAsType(source, R.id.tv_legend, "field 'tvLegend'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSmallLegend = Utils.findRequiredViewAsType(source, R.id.iv_small_legend, "field 'ivSmallLegend'", ImageView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
  }

  @Override
  public void unbind() {
    LegendExplainView target = this.target;
    // unbind works once: the stored target is dropped before the fields are cleared, so a second
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLegendBg = null;
    target.ivLegend = null;
    target.tvLegend = null;
    target.tvTitle = null;
    target.ivSmallLegend = null;
    target.ivInfo = null;
  }
}
