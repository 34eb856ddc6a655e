/*
 * Fills RewardDetailItemView's three text views and its divider from a source view at
 * construction, and clears them all in unbind(). The one-argument constructor looks the ids up
 * inside the item view itself. unbind() can succeed only once.
 */
package com.bm.android.thermometer.module.recommend.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/**
 * Binds the views and click handlers declared in RewardDetailItemView by resource id.
 * unbind() clears the fields and detaches the listeners it set.
 */
public class RewardDetailItemView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which also marks the binding as already cleared.
   */
  private RewardDetailItemView target;

  public RewardDetailItemView_ViewBinding(RewardDetailItemView target) {
    this(target, target);
  }

  public RewardDetailItemView_ViewBinding(RewardDetailItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The divider is bound as a plain View, so its type is not checked.
    target.viewDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    RewardDetailItemView target = this.target;
    // A second unbind() throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetail = null;
    target.tvReward = null;
    target.tvTime = null;
    target.viewDivider = null;
  }
}
