/*
 * ButterKnife binding for the dialog: the constructor looks up the two wheels' siblings, that is
 * all three wheels and the tip text, by id in the inflated view and assigns them to the dialog's
 * fields, and unbind sets those fields back to null.
 */
package com.bm.android.thermometer.module.me.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;

public class ConfirmEndPregnantDialog_ViewBinding implements Unbinder {
  private ConfirmEndPregnantDialog target;

  public ConfirmEndPregnantDialog_ViewBinding(ConfirmEndPregnantDialog target, View source) {
    this.target = target;

    // ButterKnife's required lookup fails when no view with that id exists or when the view is of
    // another type.
    target.wheelYear = Utils.findRequiredViewAsType(source, R.id.wheel_year, "field 'wheelYear'", WheelView.class);
    target.wheelMonth = Utils.findRequiredViewAsType(source, R.id.wheel_month, "field 'wheelMonth'", WheelView.class);
    target.wheelDay = Utils.findRequiredViewAsType(source, R.id.wheel_day, "field 'wheelDay'", WheelView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmEndPregnantDialog target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelYear = null;
    target.wheelMonth = null;
    target.wheelDay = null;
    target.tvTips = null;
  }
}
