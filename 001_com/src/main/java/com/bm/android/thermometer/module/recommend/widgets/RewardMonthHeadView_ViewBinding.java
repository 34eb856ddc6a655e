/*
 * Connects RewardMonthHeadView's tvBonus field to tv_bonus, throwing if that view is missing or is
 * not a TextView, and clears it on unbind. The single-argument constructor uses the view itself as
 * the lookup root, and a second unbind throws because target is nulled first.
 */
package com.bm.android.thermometer.module.recommend.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class RewardMonthHeadView_ViewBinding implements Unbinder {
  private RewardMonthHeadView target;

  public RewardMonthHeadView_ViewBinding(RewardMonthHeadView target) {
    this(target, target);
  }

  public RewardMonthHeadView_ViewBinding(RewardMonthHeadView target, View source) {
    this.target = target;

    target.tvBonus = Utils.findRequiredViewAsType(source, R.id.tv_bonus, "field 'tvBonus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardMonthHeadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBonus = null;
  }
}
