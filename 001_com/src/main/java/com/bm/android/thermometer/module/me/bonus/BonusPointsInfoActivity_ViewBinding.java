/*
 * Binds BonusPointsInfoActivity's three earning sections (new-user, daily and reward), each a text
 * label plus a container group. It also binds two plain views for the detail content and its empty
 * state. The back icon is looked up only to attach a click listener that calls target.onClick()
 * with no argument, and no field keeps it. unbind() nulls the fields and detaches that listener,
 * and it may be called only once.
 */
package com.bm.android.thermometer.module.me.bonus;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

/** @noinspection AnonymousInnerClassMayBeStatic*/
public class BonusPointsInfoActivity_ViewBinding implements Unbinder {
  private BonusPointsInfoActivity target;

  /**
   * The only reference to the back icon, needed so unbind can clear its listener.
   */
  private View ivBackClickView;

  public BonusPointsInfoActivity_ViewBinding(BonusPointsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BonusPointsInfoActivity_ViewBinding(final BonusPointsInfoActivity target, View source) {
    this.target = target;

    target.tvNewUser = Utils.findRequiredViewAsType(source, R.id.tv_newuser, "field 'tvNewUser'", TextView.class);
    target.newUserContainer = Utils.findRequiredViewAsType(source, R.id.newUserEarnContainer, "field 'newUserContainer'", ViewGroup.class);
    target.tvDaily = Utils.findRequiredViewAsType(source, R.id.tv_daily, "field 'tvDaily'", TextView.class);
    target.dailyContainer = Utils.findRequiredViewAsType(source, R.id.dailyEarnContainer, "field 'dailyContainer'", ViewGroup.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.rewardContainer = Utils.findRequiredViewAsType(source, R.id.rewardEarnContainer, "field 'rewardContainer'", ViewGroup.class);
    // Bound as a plain View without a cast, so any view type at these ids is accepted.
    target.bonusDetailContent = Utils.findRequiredView(source, R.id.bonusDetailContent, "field 'bonusDetailContent'");
    target.bonusDetailNoContent = Utils.findRequiredView(source, R.id.bonusDetailNoContent, "field 'bonusDetailNoContent'");
    View view;
    // The description names only the method because no field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler takes no view, so the clicked view is dropped.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BonusPointsInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat call throw.
    this.target = null;

    target.tvNewUser = null;
    target.newUserContainer = null;
    target.tvDaily = null;
    target.dailyContainer = null;
    target.tvReward = null;
    target.rewardContainer = null;
    target.bonusDetailContent = null;
    target.bonusDetailNoContent = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
