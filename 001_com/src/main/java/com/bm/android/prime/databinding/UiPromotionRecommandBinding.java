/*
 * Gives callers direct field access to the views of the ui_promotion_recommand layout, so they
 * never look views up by id themselves. Both inflate overloads end in bind, which finds seventeen
 * child views under the root in a fixed order and passes them, with the root, to the private
 * constructor. bind is the only place an instance is created. If any id is not found, bind stops
 * at that id and throws a NullPointerException naming it, so a returned binding has a view in
 * every field.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;
import com.bm.android.prime.widgets.PrimeRecommendedAdView;

public final class UiPromotionRecommandBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMonthlyCheck;

  @NonNull
  public final ImageView imgYearlyCheck;

  @NonNull
  public final FrameLayout layoutTop;

  /**
   * Typed as PrimeRecommendedAdView, so the view with id pav_center must be of that class;
   * otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final PrimeRecommendedAdView pavCenter;

  @NonNull
  public final RelativeLayout rlMonthly;

  @NonNull
  public final RelativeLayout rlYearly;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvMonthlyName;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYearlyName;

  @NonNull
  public final TextView tvYearlyNowPrice;

  @NonNull
  public final TextView tvYearlyOff;

  @NonNull
  public final View viewSpace;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private UiPromotionRecommandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMonthlyCheck, @NonNull ImageView imgYearlyCheck,
      @NonNull FrameLayout layoutTop, @NonNull PrimeRecommendedAdView pavCenter,
      @NonNull RelativeLayout rlMonthly, @NonNull RelativeLayout rlYearly,
      @NonNull TextView tvContinue, @NonNull TextView tvCountDown, @NonNull TextView tvMonthlyName,
      @NonNull TextView tvMonthlyPrice, @NonNull TextView tvNotify, @NonNull TextView tvOldPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvYearlyName,
      @NonNull TextView tvYearlyNowPrice, @NonNull TextView tvYearlyOff, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.imgMonthlyCheck = imgMonthlyCheck;
    this.imgYearlyCheck = imgYearlyCheck;
    this.layoutTop = layoutTop;
    this.pavCenter = pavCenter;
    this.rlMonthly = rlMonthly;
    this.rlYearly = rlYearly;
    this.tvContinue = tvContinue;
    this.tvCountDown = tvCountDown;
    this.tvMonthlyName = tvMonthlyName;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvNotify = tvNotify;
    this.tvOldPrice = tvOldPrice;
    this.tvTitle = tvTitle;
    this.tvYearlyName = tvYearlyName;
    this.tvYearlyNowPrice = tvYearlyNowPrice;
    this.tvYearlyOff = tvYearlyOff;
    this.viewSpace = viewSpace;
  }

  /**
   * Returns the same ConstraintLayout on every call, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached. The root's layout_ attributes therefore
   * get no container LayoutParams, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static UiPromotionRecommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPromotionRecommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than parent.
    // A non-null parent still decides which LayoutParams the root receives.
    View root = inflater.inflate(R.layout.ui_promotion_recommand, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps the returned value as the layout root. With attachToParent
      // true, parent must not be null, or this call throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing, the exception is thrown with
    // the root already inside parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated by any means, as long as it contains every required id and is itself a
   * ConstraintLayout.
   */
  @NonNull
  public static UiPromotionRecommandBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each failed lookup jumps straight to the error path after this block, with id still holding
    // the id being searched for. Reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first one checked
      // is reported. For example, if both tv_continue and tv_title are absent, the message names
      // tv_continue.
      id = R.id.img_monthly_check;
      ImageView imgMonthlyCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgMonthlyCheck == null) {
        break missingId;
      }

      id = R.id.img_yearly_check;
      ImageView imgYearlyCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgYearlyCheck == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.pav_center;
      PrimeRecommendedAdView pavCenter = ViewBindings.findChildViewById(rootView, id);
      if (pavCenter == null) {
        break missingId;
      }

      id = R.id.rl_monthly;
      RelativeLayout rlMonthly = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthly == null) {
        break missingId;
      }

      id = R.id.rl_yearly;
      RelativeLayout rlYearly = ViewBindings.findChildViewById(rootView, id);
      if (rlYearly == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_monthly_name;
      TextView tvMonthlyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyName == null) {
        break missingId;
      }

      id = R.id.tv_monthly_price;
      TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yearly_name;
      TextView tvYearlyName = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyName == null) {
        break missingId;
      }

      id = R.id.tv_yearly_now_price;
      TextView tvYearlyNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_yearly_off;
      TextView tvYearlyOff = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyOff == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here, after all the child lookups have passed.
      return new UiPromotionRecommandBinding((ConstraintLayout) rootView, imgMonthlyCheck,
          imgYearlyCheck, layoutTop, pavCenter, rlMonthly, rlYearly, tvContinue, tvCountDown,
          tvMonthlyName, tvMonthlyPrice, tvNotify, tvOldPrice, tvTitle, tvYearlyName,
          tvYearlyNowPrice, tvYearlyOff, viewSpace);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
