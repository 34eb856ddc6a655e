/*
 * Fills the three view fields of a LegendDescCommonItem from its layout and nulls them again on
 * unbind.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender.legenddesc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import skin.support.widget.SkinCompatImageView;

/**
 * Binds the views and click handlers declared in LegendDescCommonItem by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class LegendDescCommonItem_ViewBinding implements Unbinder {
  private LegendDescCommonItem target;

  public LegendDescCommonItem_ViewBinding(LegendDescCommonItem target) {
    // The item itself is the search root, so its layout must already hold all three ids when this
    // runs.
    this(target, target);
  }

  public LegendDescCommonItem_ViewBinding(LegendDescCommonItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name only feeds that error message.
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", SkinCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    LegendDescCommonItem target = this.target;
    // A second unbind fails, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.tvTitle = null;
    target.tvDesc = null;
  }
}
