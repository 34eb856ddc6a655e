/*
 * Butter Knife binding for WeightCenterView. The constructor looks up five views by id under the
 * source view and assigns them to the target's fields, with findRequiredViewAsType failing when an
 * id is absent or has the wrong type. unbind clears those fields and can succeed only once.
 */
package com.bm.android.thermometer.module.home.banner.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class WeightCenterView_ViewBinding implements Unbinder {
  private WeightCenterView target;

  public WeightCenterView_ViewBinding(WeightCenterView target) {
    // The target view itself serves as the root for the id lookups.
    this(target, target);
  }

  public WeightCenterView_ViewBinding(WeightCenterView target, View source) {
    this.target = target;

    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.llChange = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'llChange'", LinearLayout.class);
    target.ivChangeDirection = Utils.findRequiredViewAsType(source, R.id.iv_change_direction, "field 'ivChangeDirection'", ImageView.class);
    target.tvChangeData = Utils.findRequiredViewAsType(source, R.id.tv_change_data, "field 'tvChangeData'", TextView.class);
    target.tvBmi = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBmi'", TextView.class);
  }

  @Override
  public void unbind() {
    WeightCenterView target = this.target;
    // Because target is nulled below, a second unbind call throws instead of clearing anything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUnit = null;
    target.llChange = null;
    target.ivChangeDirection = null;
    target.tvChangeData = null;
    target.tvBmi = null;
  }
}
