/*
 * Binds the activity_bonus_prime_detail layout to 24 typed child views. inflate creates the tree
 * from that layout, and bind fetches each required descendant by id in a fixed sequence. Only when
 * all are found does bind build an instance that holds them together with the root. The private
 * constructor sets every field once. The binding only holds the views: setting text, images or
 * visibility is left to whoever owns it.
 */
package com.bm.android.thermometer.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.bonus.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

public final class ActivityBonusPrimeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView: bind assigns the found view to this type, so the layout's btn_redeem must
   * be a TextView or a subclass of it, otherwise the assignment fails with ClassCastException.
   */
  @NonNull
  public final TextView btnRedeem;

  /**
   * circle1 to circle3 and vTipsSplit are typed as plain View, so any view class in the layout
   * satisfies them, and only View methods are available without a cast.
   */
  @NonNull
  public final View circle1;

  @NonNull
  public final View circle2;

  @NonNull
  public final View circle3;

  @NonNull
  public final ConstraintLayout clCondition;

  @NonNull
  public final ConstraintLayout clCondition2;

  /**
   * bind requires the view with id iv_product to be a RoundImageView from the project's widgets
   * package.
   */
  @NonNull
  public final RoundImageView ivProduct;

  @NonNull
  public final ImageView ivRedeemStepSecond;

  @NonNull
  public final ImageView ivRedeemStepThird;

  @NonNull
  public final ImageView step1;

  @NonNull
  public final ImageView step2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvMallCouponPrice;

  @NonNull
  public final TextView tvMallCouponPrimeOnly;

  @NonNull
  public final TextView tvMallCouponQualification;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRedeemStepSecondDesc;

  @NonNull
  public final TextView tvRedeemStepThirdDesc;

  @NonNull
  public final TextView tvRedeemed;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vTipsSplit;

  /**
   * Private; the parameter order matches both the field order and the order in which bind looks
   * the views up. Adding a view means changing the field list, this signature, bind and the final
   * constructor call together.
   */
  private ActivityBonusPrimeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRedeem, @NonNull View circle1, @NonNull View circle2,
      @NonNull View circle3, @NonNull ConstraintLayout clCondition,
      @NonNull ConstraintLayout clCondition2, @NonNull RoundImageView ivProduct,
      @NonNull ImageView ivRedeemStepSecond, @NonNull ImageView ivRedeemStepThird,
      @NonNull ImageView step1, @NonNull ImageView step2, @NonNull TitleBar titleBar,
      @NonNull TextView tvCondition, @NonNull TextView tvInstructions,
      @NonNull TextView tvMallCouponPrice, @NonNull TextView tvMallCouponPrimeOnly,
      @NonNull TextView tvMallCouponQualification, @NonNull TextView tvPoints,
      @NonNull TextView tvRedeemStepSecondDesc, @NonNull TextView tvRedeemStepThirdDesc,
      @NonNull TextView tvRedeemed, @NonNull TextView tvTip, @NonNull TextView tvTips,
      @NonNull View vTipsSplit) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.clCondition = clCondition;
    this.clCondition2 = clCondition2;
    this.ivProduct = ivProduct;
    this.ivRedeemStepSecond = ivRedeemStepSecond;
    this.ivRedeemStepThird = ivRedeemStepThird;
    this.step1 = step1;
    this.step2 = step2;
    this.titleBar = titleBar;
    this.tvCondition = tvCondition;
    this.tvInstructions = tvInstructions;
    this.tvMallCouponPrice = tvMallCouponPrice;
    this.tvMallCouponPrimeOnly = tvMallCouponPrimeOnly;
    this.tvMallCouponQualification = tvMallCouponQualification;
    this.tvPoints = tvPoints;
    this.tvRedeemStepSecondDesc = tvRedeemStepSecondDesc;
    this.tvRedeemStepThirdDesc = tvRedeemStepThirdDesc;
    this.tvRedeemed = tvRedeemed;
    this.tvTip = tvTip;
    this.tvTips = tvTips;
    this.vTipsSplit = vTipsSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusPrimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusPrimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root, not the parent; attaching is then done
    // by addView only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bonus_prime_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root in both cases, so validation is the same whether or not the root was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityBonusPrimeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Each miss breaks out of this block and skips the return; the code after the block runs only
    // on a miss, with id holding the failing id.
    missingId: {
      id = R.id.btn_redeem;
      TextView btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      // The circle lookups need only a View, so these three checks fail only when the id is
      // absent, never because of the view's type.
      id = R.id.circle1;
      View circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      View circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle3;
      View circle3 = ViewBindings.findChildViewById(rootView, id);
      if (circle3 == null) {
        break missingId;
      }

      id = R.id.cl_condition;
      ConstraintLayout clCondition = ViewBindings.findChildViewById(rootView, id);
      if (clCondition == null) {
        break missingId;
      }

      id = R.id.cl_condition2;
      ConstraintLayout clCondition2 = ViewBindings.findChildViewById(rootView, id);
      if (clCondition2 == null) {
        break missingId;
      }

      id = R.id.iv_product;
      RoundImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_redeem_step_second;
      ImageView ivRedeemStepSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivRedeemStepSecond == null) {
        break missingId;
      }

      id = R.id.iv_redeem_step_third;
      ImageView ivRedeemStepThird = ViewBindings.findChildViewById(rootView, id);
      if (ivRedeemStepThird == null) {
        break missingId;
      }

      // Example: if step1 is missing, the nine views found before it are dropped, id is
      // R.id.step1, and the fourteen lookups after it (step2 through v_tips_split) do not run.
      id = R.id.step1;
      ImageView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      ImageView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      // The other bonus bindings use the same title_bar id; each binding searches only within the
      // rootView it was given.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_mall_coupon_price;
      TextView tvMallCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMallCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_mall_coupon_prime_only;
      TextView tvMallCouponPrimeOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvMallCouponPrimeOnly == null) {
        break missingId;
      }

      id = R.id.tv_mall_coupon_qualification;
      TextView tvMallCouponQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvMallCouponQualification == null) {
        break missingId;
      }

      // tv_points is just as required as the views before it; a layout that omits it makes bind
      // throw even if every other view is present.
      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_redeem_step_second_desc;
      TextView tvRedeemStepSecondDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemStepSecondDesc == null) {
        break missingId;
      }

      id = R.id.tv_redeem_step_third_desc;
      TextView tvRedeemStepThirdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemStepThirdDesc == null) {
        break missingId;
      }

      id = R.id.tv_redeemed;
      TextView tvRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemed == null) {
        break missingId;
      }

      // tv_tip and tv_tips are two distinct ids, and both are required; removing either from the
      // layout makes bind throw.
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // This is the last required lookup; once it passes, all 24 views are non-null.
      id = R.id.v_tips_split;
      View vTipsSplit = ViewBindings.findChildViewById(rootView, id);
      if (vTipsSplit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; with another root type, every
      // lookup can succeed and this line still throws ClassCastException.
      return new ActivityBonusPrimeDetailBinding((LinearLayout) rootView, btnRedeem, circle1,
          circle2, circle3, clCondition, clCondition2, ivProduct, ivRedeemStepSecond,
          ivRedeemStepThird, step1, step2, titleBar, tvCondition, tvInstructions, tvMallCouponPrice,
          tvMallCouponPrimeOnly, tvMallCouponQualification, tvPoints, tvRedeemStepSecondDesc,
          tvRedeemStepThirdDesc, tvRedeemed, tvTip, tvTips, vTipsSplit);
    }
    // Turns the int id into its package:type/entry name for the message; if the id were not found
    // in these resources, this call would itself throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
