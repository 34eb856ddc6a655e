/*
 * Gives typed access to the twenty-two views of R.layout.activity_recommend_detail, which are
 * image, text and container views plus two plain dividers. The inflate methods inflate the layout
 * and pass its root to bind. Callers with an existing view tree call bind directly. bind looks up
 * every view in a fixed order and throws on the first one that is missing, so once an instance
 * exists, all of its fields are non-null and fixed for its lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;

public final class ActivityRecommendDetailBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TextView bonusList;

  @NonNull
  public final TextView btnInvite;

  /**
   * divider1 and divider2 are typed as plain View, so bind accepts a view of any class under those
   * ids.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageViewButton ivBack;

  @NonNull
  public final ImageView ivBasic;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivExtra1;

  @NonNull
  public final ImageView ivExtra2;

  @NonNull
  public final TextView lifetime;

  @NonNull
  public final TextView lifetimeDesc;

  @NonNull
  public final TextView onemonth;

  @NonNull
  public final TextView onemonthDesc;

  @NonNull
  public final TextView oneyear;

  @NonNull
  public final TextView oneyearDesc;

  @NonNull
  public final RelativeLayout rlInvite;

  /**
   * Here rlTitleBar is a FrameLayout, while ActivityFetalMoveBinding types the same id as a
   * ConstraintLayout. Each binding's field type fixes what bind expects under that id for its own
   * layout.
   */
  @NonNull
  public final FrameLayout rlTitleBar;

  @NonNull
  public final TextView threemonth;

  @NonNull
  public final TextView threemonthDesc;

  @NonNull
  public final TextView tvAd1;

  @NonNull
  public final TextView tvAd2;

  /**
   * Private, so the only way to get an instance is through bind, after all twenty-two lookups have
   * succeeded.
   */
  private ActivityRecommendDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull TextView bonusList, @NonNull TextView btnInvite,
      @NonNull View divider1, @NonNull View divider2, @NonNull ImageViewButton ivBack,
      @NonNull ImageView ivBasic, @NonNull ImageView ivBg, @NonNull ImageView ivExtra1,
      @NonNull ImageView ivExtra2, @NonNull TextView lifetime, @NonNull TextView lifetimeDesc,
      @NonNull TextView onemonth, @NonNull TextView onemonthDesc, @NonNull TextView oneyear,
      @NonNull TextView oneyearDesc, @NonNull RelativeLayout rlInvite,
      @NonNull FrameLayout rlTitleBar, @NonNull TextView threemonth,
      @NonNull TextView threemonthDesc, @NonNull TextView tvAd1, @NonNull TextView tvAd2) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bonusList = bonusList;
    this.btnInvite = btnInvite;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivBack = ivBack;
    this.ivBasic = ivBasic;
    this.ivBg = ivBg;
    this.ivExtra1 = ivExtra1;
    this.ivExtra2 = ivExtra2;
    this.lifetime = lifetime;
    this.lifetimeDesc = lifetimeDesc;
    this.onemonth = onemonth;
    this.onemonthDesc = onemonthDesc;
    this.oneyear = oneyear;
    this.oneyearDesc = oneyearDesc;
    this.rlInvite = rlInvite;
    this.rlTitleBar = rlTitleBar;
    this.threemonth = threemonth;
    this.threemonthDesc = threemonthDesc;
    this.tvAd1 = tvAd1;
    this.tvAd2 = tvAd2;
  }

  /**
   * Returns the root passed to bind, narrowed to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The result is unattached and has no parent
   * layout params.
   */
  @NonNull
  public static ActivityRecommendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only shapes layout params during inflation. The root is added to it
   * afterwards, only if attachToParent is true, so bind always gets the layout root rather than
   * parent. attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityRecommendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recommend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id in lookup order, or ClassCastException
   * if a found view or the root has the wrong class.
   */
  @NonNull
  public static ActivityRecommendDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the failing view. For example,
    // if ad_layout, bonus_list and btn_invite are found but divider1 is not, id is R.id.divider1
    // after the break.
    missingId: {
      id = R.id.ad_layout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.bonus_list;
      TextView bonusList = ViewBindings.findChildViewById(rootView, id);
      if (bonusList == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.divider1;
      // The null check here only proves that some view carries the id; because the variable is a
      // plain View, no narrower type is required.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageViewButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_basic;
      ImageView ivBasic = ViewBindings.findChildViewById(rootView, id);
      if (ivBasic == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_extra1;
      ImageView ivExtra1 = ViewBindings.findChildViewById(rootView, id);
      if (ivExtra1 == null) {
        break missingId;
      }

      id = R.id.iv_extra2;
      ImageView ivExtra2 = ViewBindings.findChildViewById(rootView, id);
      if (ivExtra2 == null) {
        break missingId;
      }

      id = R.id.lifetime;
      TextView lifetime = ViewBindings.findChildViewById(rootView, id);
      if (lifetime == null) {
        break missingId;
      }

      id = R.id.lifetime_desc;
      TextView lifetimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeDesc == null) {
        break missingId;
      }

      id = R.id.onemonth;
      TextView onemonth = ViewBindings.findChildViewById(rootView, id);
      if (onemonth == null) {
        break missingId;
      }

      id = R.id.onemonth_desc;
      TextView onemonthDesc = ViewBindings.findChildViewById(rootView, id);
      if (onemonthDesc == null) {
        break missingId;
      }

      id = R.id.oneyear;
      TextView oneyear = ViewBindings.findChildViewById(rootView, id);
      if (oneyear == null) {
        break missingId;
      }

      id = R.id.oneyear_desc;
      TextView oneyearDesc = ViewBindings.findChildViewById(rootView, id);
      if (oneyearDesc == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      RelativeLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      // The found view must be a FrameLayout or a subclass. Anything else fails at this assignment
      // with ClassCastException rather than at the null check.
      FrameLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.threemonth;
      TextView threemonth = ViewBindings.findChildViewById(rootView, id);
      if (threemonth == null) {
        break missingId;
      }

      id = R.id.threemonth_desc;
      TextView threemonthDesc = ViewBindings.findChildViewById(rootView, id);
      if (threemonthDesc == null) {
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

      // Reached only when all twenty-two lookups returned non-null. The argument order must match
      // the constructor's parameter order.
      return new ActivityRecommendDetailBinding((ConstraintLayout) rootView, adLayout, bonusList,
          btnInvite, divider1, divider2, ivBack, ivBasic, ivBg, ivExtra1, ivExtra2, lifetime,
          lifetimeDesc, onemonth, onemonthDesc, oneyear, oneyearDesc, rlInvite, rlTitleBar,
          threemonth, threemonthDesc, tvAd1, tvAd2);
    }
    // Converts the failing numeric id into its resource name, so the message reads as the id used
    // in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
