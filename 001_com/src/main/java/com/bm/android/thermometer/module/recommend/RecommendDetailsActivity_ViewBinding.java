/*
 * Connects RecommendDetailsActivity's annotated fields and click handlers to views in its layout,
 * and undoes that on unbind. The constructor looks up each required view by id, stores it in the
 * activity's field, and installs click listeners that forward to goBack, clickTab and invite. It
 * keeps the four clickable views in its own fields so unbind can detach their listeners. unbind
 * may run only once; a second call throws.
 */
package com.bm.android.thermometer.module.recommend;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;

public class RecommendDetailsActivity_ViewBinding implements Unbinder {
  private RecommendDetailsActivity target;

  private View ivBackView;
  private View tvRuleView;
  private View tvRewardView;
  private View btnInviteView;

  public RecommendDetailsActivity_ViewBinding(RecommendDetailsActivity target) {
    // Looks views up under the window's decor view, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendDetailsActivity_ViewBinding(final RecommendDetailsActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has the wrong type; the
    // description string names the field and method in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    View iv_back_view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'goBack'");
    target.ivBack = iv_back_view;
    ivBackView = iv_back_view;
    // The debouncing listener ignores a click that arrives while a previous click is still being
    // debounced, so a double tap does not run goBack twice.
    iv_back_view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    View tv_rule_view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'clickTab'");
    target.tvRule = Utils.castView(tv_rule_view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    tvRuleView = tv_rule_view;
    tv_rule_view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so clickTab can pick the tab by its id.
        target.clickTab(p0);
      }
    });
    View tv_reward_view = Utils.findRequiredView(source, R.id.tv_reward, "field 'tvReward' and method 'clickTab'");
    target.tvReward = Utils.castView(tv_reward_view, R.id.tv_reward, "field 'tvReward'", TextView.class);
    tvRewardView = tv_reward_view;
    tv_reward_view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTab(p0);
      }
    });
    target.tvPrimeTime = Utils.findRequiredViewAsType(source, R.id.tv_prime_time, "field 'tvPrimeTime'", TextView.class);
    target.groupInvite = Utils.findRequiredViewAsType(source, R.id.rl_invite, "field 'groupInvite'", ViewGroup.class);
    target.tvAd1 = Utils.findRequiredViewAsType(source, R.id.tv_ad1, "field 'tvAd1'", TextView.class);
    target.tvAd2 = Utils.findRequiredViewAsType(source, R.id.tv_ad2, "field 'tvAd2'", TextView.class);
    View btn_invite_view = Utils.findRequiredView(source, R.id.btn_invite, "method 'invite'");
    btnInviteView = btn_invite_view;
    btn_invite_view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invite();
      }
    });
  }

  @Override
  public void unbind() {
    RecommendDetailsActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of clearing fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.ivBack = null;
    target.tvRule = null;
    target.tvReward = null;
    target.tvPrimeTime = null;
    target.groupInvite = null;
    target.tvAd1 = null;
    target.tvAd2 = null;

    // Removing the listeners drops the references from the views to the activity held inside each
    // listener.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    tvRewardView.setOnClickListener(null);
    tvRewardView = null;
    btnInviteView.setOnClickListener(null);
    btnInviteView = null;
  }
}
