/*
 * Looks up the child views of a TemperatureOldInputView and stores them in its fields. The
 * constructor finds each required view by resource id under a source view and writes it into the
 * target, and unbind sets those fields back to null. A binding can be unbound only once.
 */
package com.bm.android.thermometer.module.home.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class TemperatureOldInputView_ViewBinding implements Unbinder {
  private TemperatureOldInputView target;

  /**
   * With one argument the target is also the view that is searched, so the lookups find the
   * target's own children.
   */
  public TemperatureOldInputView_ViewBinding(TemperatureOldInputView target) {
    this(target, target);
  }

  public TemperatureOldInputView_ViewBinding(TemperatureOldInputView target, View source) {
    this.target = target;

    target.ivUnit = Utils.findRequiredViewAsType(source, R.id.iv_unit, "field 'ivUnit'", ImageView.class);
    target.ivSelector = Utils.findRequiredViewAsType(source, R.id.iv_selector, "field 'ivSelector'", ImageView.class);
    // The four temperature text views fill tvTempArray in id order, temp1 to temp4. Each lookup is
    // required, so a missing view fails at this point instead of leaving a gap in the array.
    target.tvTempArray = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_temp1, "field 'tvTempArray'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_temp2, "field 'tvTempArray'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_temp3, "field 'tvTempArray'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_temp4, "field 'tvTempArray'", TextView.class));
  }

  @Override
  public void unbind() {
    TemperatureOldInputView target = this.target;
    // The first unbind sets target to null, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUnit = null;
    target.ivSelector = null;
    target.tvTempArray = null;
  }
}
