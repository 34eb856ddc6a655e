/*
 * Binds the ui_promotion_default layout to seventeen typed fields. A caller uses one of two
 * inflate overloads to build the view tree and then bind, or calls bind directly on an existing
 * root. bind looks up each child by id in a fixed order and builds the object only after all of
 * them are found. The fields mix platform widgets, the ConstraintLayout helpers Barrier and Group,
 * and the app's own widget classes, all found by id and class in the same way.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;
import com.bm.android.prime.planlist.PlanListStyleDView;
import com.bm.android.prime.widgets.PrimeRecommendedAdView;
import com.bm.android.thermometer.widgets.FlashButton;

/**
 * Instances are immutable holders; each reference is set once by bind through the private
 * constructor.
 */
public final class UiPromotionDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier draws nothing and is found by id like any view; it is bound so code can read it or
   * change its constraints.
   */
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final FlashButton btnFlash;

  /**
   * A Group is a ConstraintLayout helper, so setting its visibility changes the views it
   * references rather than a container of its own.
   */
  @NonNull
  public final Group groupNormal;

  /**
   * Bound as a Barrier, so the view with id group_title must be a Barrier in the layout, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final Barrier groupTitle;

  @NonNull
  public final ImageView ivBadgeLeft;

  @NonNull
  public final ImageView ivBadgeRight;

  @NonNull
  public final ImageView ivCenterRateCurve;

  @NonNull
  public final LinearLayout layoutNormalPricePlan;

  /**
   * App widget classes are built during inflation; binding only checks that a view of that class
   * exists under the id.
   */
  @NonNull
  public final PrimeRecommendedAdView pavCenter;

  @NonNull
  public final PlanListStyleDView planGroup;

  @NonNull
  public final NestedScrollView svScroll;

  @NonNull
  public final TextView tvCenterRate;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvNowebTitle;

  @NonNull
  public final TextView tvPriceNoRenewal;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvUnsubTitle2;

  /**
   * Private, with arguments in the same order bind passes them; adding a field means changing this
   * list and the call in bind together.
   */
  private UiPromotionDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTop, @NonNull FlashButton btnFlash, @NonNull Group groupNormal,
      @NonNull Barrier groupTitle, @NonNull ImageView ivBadgeLeft, @NonNull ImageView ivBadgeRight,
      @NonNull ImageView ivCenterRateCurve, @NonNull LinearLayout layoutNormalPricePlan,
      @NonNull PrimeRecommendedAdView pavCenter, @NonNull PlanListStyleDView planGroup,
      @NonNull NestedScrollView svScroll, @NonNull TextView tvCenterRate,
      @NonNull TextView tvExpireTime, @NonNull TextView tvNowebTitle,
      @NonNull TextView tvPriceNoRenewal, @NonNull TextView tvSubscribe,
      @NonNull TextView tvUnsubTitle2) {
    this.rootView = rootView;
    this.barrierTop = barrierTop;
    this.btnFlash = btnFlash;
    this.groupNormal = groupNormal;
    this.groupTitle = groupTitle;
    this.ivBadgeLeft = ivBadgeLeft;
    this.ivBadgeRight = ivBadgeRight;
    this.ivCenterRateCurve = ivCenterRateCurve;
    this.layoutNormalPricePlan = layoutNormalPricePlan;
    this.pavCenter = pavCenter;
    this.planGroup = planGroup;
    this.svScroll = svScroll;
    this.tvCenterRate = tvCenterRate;
    this.tvExpireTime = tvExpireTime;
    this.tvNowebTitle = tvNowebTitle;
    this.tvPriceNoRenewal = tvPriceNoRenewal;
    this.tvSubscribe = tvSubscribe;
    this.tvUnsubTitle2 = tvUnsubTitle2;
  }

  /**
   * Returns the root that bind received after it was cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied until the caller
   * adds it somewhere.
   */
  @NonNull
  public static UiPromotionDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it directly
   * otherwise.
   */
  @NonNull
  public static UiPromotionDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that bind always receives the layout's own root; the
    // inflater would return parent instead if it attached.
    View root = inflater.inflate(R.layout.ui_promotion_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, this throws after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Any View can be passed in, but bind succeeds only if it is a ConstraintLayout containing all
   * seventeen ids with matching classes.
   */
  @NonNull
  public static UiPromotionDefaultBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out with its id.
    int id;
    // Every successful lookup falls through to the next; the first null jumps past the return. For
    // example, if sv_scroll is missing, the ten views found before it are discarded and id is left
    // as R.id.sv_scroll.
    missingId: {
      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      // Because the type comes from the variable, a view with this id of another class raises
      // ClassCastException rather than counting as missing.
      FlashButton btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.group_normal;
      Group groupNormal = ViewBindings.findChildViewById(rootView, id);
      if (groupNormal == null) {
        break missingId;
      }

      id = R.id.group_title;
      Barrier groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.iv_badge_left;
      ImageView ivBadgeLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeLeft == null) {
        break missingId;
      }

      id = R.id.iv_badge_right;
      ImageView ivBadgeRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeRight == null) {
        break missingId;
      }

      id = R.id.iv_center_rate_curve;
      ImageView ivCenterRateCurve = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterRateCurve == null) {
        break missingId;
      }

      id = R.id.layout_normal_price_plan;
      LinearLayout layoutNormalPricePlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalPricePlan == null) {
        break missingId;
      }

      id = R.id.pav_center;
      PrimeRecommendedAdView pavCenter = ViewBindings.findChildViewById(rootView, id);
      if (pavCenter == null) {
        break missingId;
      }

      id = R.id.plan_group;
      PlanListStyleDView planGroup = ViewBindings.findChildViewById(rootView, id);
      if (planGroup == null) {
        break missingId;
      }

      id = R.id.sv_scroll;
      NestedScrollView svScroll = ViewBindings.findChildViewById(rootView, id);
      if (svScroll == null) {
        break missingId;
      }

      id = R.id.tv_center_rate;
      TextView tvCenterRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterRate == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_noweb_title;
      TextView tvNowebTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNowebTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_no_renewal;
      TextView tvPriceNoRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNoRenewal == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_unsub_title2;
      TextView tvUnsubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsubTitle2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast still fails if the
      // root itself is another class.
      return new UiPromotionDefaultBinding((ConstraintLayout) rootView, barrierTop, btnFlash,
          groupNormal, groupTitle, ivBadgeLeft, ivBadgeRight, ivCenterRateCurve,
          layoutNormalPricePlan, pavCenter, planGroup, svScroll, tvCenterRate, tvExpireTime,
          tvNowebTitle, tvPriceNoRenewal, tvSubscribe, tvUnsubTitle2);
    }
    // After a break, id holds the failed lookup, which getResourceName turns into a
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
