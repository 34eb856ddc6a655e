/*
 * Holds typed references to the views of the activity_recommend_details layout so callers reach
 * them without repeated lookups. Both inflate overloads build the tree from that layout and pass
 * its root to bind. bind finds thirteen required children by ID and hands them to the private
 * constructor. The root must be a FrameLayout and all thirteen views must be present, or bind
 * throws instead of returning a partial object. An instance only stores these references and keeps
 * no other state.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bm.android.thermometer.R;

public final class ActivityRecommendDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot, so the public fields cover just
   * its children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final View anchor;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInviteCardBg;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final TextView tvAd1;

  @NonNull
  public final TextView tvAd2;

  @NonNull
  public final TextView tvPrimeTime;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so every instance comes from bind, which has already confirmed each argument is
   * non-null.
   */
  private ActivityRecommendDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull View anchor, @NonNull TextView btnInvite,
      @NonNull ImageView ivBack, @NonNull ImageView ivInviteCardBg, @NonNull RelativeLayout llTop,
      @NonNull RelativeLayout rlInvite, @NonNull TextView tvAd1, @NonNull TextView tvAd2,
      @NonNull TextView tvPrimeTime, @NonNull TextView tvReward, @NonNull TextView tvRule,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.anchor = anchor;
    this.btnInvite = btnInvite;
    this.ivBack = ivBack;
    this.ivInviteCardBg = ivInviteCardBg;
    this.llTop = llTop;
    this.rlInvite = rlInvite;
    this.tvAd1 = tvAd1;
    this.tvAd2 = tvAd2;
    this.tvPrimeTime = tvPrimeTime;
    this.tvReward = tvReward;
    this.tvRule = tvRule;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attaching
    // is done by hand below because inflating with attachToRoot true would return the parent, and
    // bind must receive the layout root.
    View root = inflater.inflate(R.layout.activity_recommend_details, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID being searched for. Reaching the return means all thirteen lookups succeeded.
    missingId: {
      id = R.id.ad_layout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_invite_card_bg;
      ImageView ivInviteCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteCardBg == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      RelativeLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.tv_ad1;
      TextView tvAd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAd1 == null) {
        break missingId;
      }

      id = R.id.tv_ad2;
      TextView tvAd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAd2 == null) {
        break missingId;
      }

      id = R.id.tv_prime_time;
      TextView tvPrimeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeTime == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ActivityRecommendDetailsBinding((FrameLayout) rootView, adLayout, anchor,
          btnInvite, ivBack, ivInviteCardBg, llTop, rlInvite, tvAd1, tvAd2, tvPrimeTime, tvReward,
          tvRule, viewpager);
    }
    // getResourceName turns the numeric ID into a full name of the form package:id/entry, so a
    // missing back icon is reported with a name ending in id/iv_back. Lookups run in field order,
    // so when several are missing only the first is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
