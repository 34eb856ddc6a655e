/*
 * Binds the activity_bonus_redeem_confirm layout to typed references for its root and 22 required
 * children. These include buttons, text fields, an image, three nested ConstraintLayouts and a
 * ConstraintLayout Barrier. inflate creates the tree and hands its root to bind. bind resolves
 * every id before building the instance, so code holding a binding can use any field without a
 * null check. Lookups happen once, in bind, and the fields then stay fixed for the life of the
 * object. A missing id or a wrong root type makes bind throw rather than return.
 */
package com.bm.android.thermometer.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.bonus.R;

public final class ActivityBonusRedeemConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  /**
   * A Barrier is a ConstraintLayout helper, but it is still a view with an id. The layout must
   * therefore declare barrier_product, or bind fails like it does for any missing widget.
   */
  @NonNull
  public final Barrier barrierProduct;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final TextView btnUse;

  /**
   * clAfter, clBefore and clMallCoupon are nested ConstraintLayouts inside the root. Each is
   * required and found only by its own id.
   */
  @NonNull
  public final ConstraintLayout clAfter;

  @NonNull
  public final ConstraintLayout clBefore;

  @NonNull
  public final ConstraintLayout clMallCoupon;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductRedeemName;

  @NonNull
  public final TextView tvRedeemMallCouponValue;

  @NonNull
  public final TextView tvSpendPoint;

  @NonNull
  public final TextView tvSpendPointTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidRange;

  @NonNull
  public final TextView tvValidRangeTitle;

  @NonNull
  public final View vPriceDescSplit;

  /**
   * Private; bind is the only caller, and it passes views it has already found, so no field can
   * hold null.
   */
  private ActivityBonusRedeemConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull Barrier barrierProduct, @NonNull TextView btnConfirm,
      @NonNull TextView btnLater, @NonNull TextView btnUse, @NonNull ConstraintLayout clAfter,
      @NonNull ConstraintLayout clBefore, @NonNull ConstraintLayout clMallCoupon,
      @NonNull ImageView ivProduct, @NonNull TextView tvCount, @NonNull TextView tvHint,
      @NonNull TextView tvHint2, @NonNull TextView tvProductCode, @NonNull TextView tvProductName,
      @NonNull TextView tvProductRedeemName, @NonNull TextView tvRedeemMallCouponValue,
      @NonNull TextView tvSpendPoint, @NonNull TextView tvSpendPointTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvValidRange,
      @NonNull TextView tvValidRangeTitle, @NonNull View vPriceDescSplit) {
    this.rootView = rootView;
    this.background = background;
    this.barrierProduct = barrierProduct;
    this.btnConfirm = btnConfirm;
    this.btnLater = btnLater;
    this.btnUse = btnUse;
    this.clAfter = clAfter;
    this.clBefore = clBefore;
    this.clMallCoupon = clMallCoupon;
    this.ivProduct = ivProduct;
    this.tvCount = tvCount;
    this.tvHint = tvHint;
    this.tvHint2 = tvHint2;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
    this.tvProductRedeemName = tvProductRedeemName;
    this.tvRedeemMallCouponValue = tvRedeemMallCouponValue;
    this.tvSpendPoint = tvSpendPoint;
    this.tvSpendPointTitle = tvSpendPointTitle;
    this.tvTitle = tvTitle;
    this.tvValidRange = tvValidRange;
    this.tvValidRangeTitle = tvValidRangeTitle;
    this.vPriceDescSplit = vPriceDescSplit;
  }

  /**
   * Narrows the return type to ConstraintLayout to match the cast made in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout parameters from a container and is left detached.
   */
  @NonNull
  public static ActivityBonusRedeemConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusRedeemConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here with a non-null parent still lets the inflater read the parent's layout
    // parameters. Adding the view is deferred to the next step.
    View root = inflater.inflate(R.layout.activity_bonus_redeem_confirm, parent, false);
    // Calls addView on parent directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusRedeemConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before the lookup so the error path below knows which view was
    // missing. The checks run in the listed order and stop at the first null. For example, if the
    // first eleven views exist but tv_hint2 does not, id ends as R.id.tv_hint2 and the nine later
    // ids are never searched.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.barrier_product;
      Barrier barrierProduct = ViewBindings.findChildViewById(rootView, id);
      if (barrierProduct == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_later;
      TextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_use;
      TextView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.cl_after;
      ConstraintLayout clAfter = ViewBindings.findChildViewById(rootView, id);
      if (clAfter == null) {
        break missingId;
      }

      id = R.id.cl_before;
      ConstraintLayout clBefore = ViewBindings.findChildViewById(rootView, id);
      if (clBefore == null) {
        break missingId;
      }

      id = R.id.cl_mall_coupon;
      ConstraintLayout clMallCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clMallCoupon == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_redeem_name;
      TextView tvProductRedeemName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductRedeemName == null) {
        break missingId;
      }

      id = R.id.tv_redeem_mall_coupon_value;
      TextView tvRedeemMallCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemMallCouponValue == null) {
        break missingId;
      }

      id = R.id.tv_spend_point;
      TextView tvSpendPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendPoint == null) {
        break missingId;
      }

      id = R.id.tv_spend_point_title;
      TextView tvSpendPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendPointTitle == null) {
        break missingId;
      }

      // tv_title is an id these bonus bindings share. The lookup runs under this rootView only, so
      // it finds the view in this tree and not in another screen.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_valid_range;
      TextView tvValidRange = ViewBindings.findChildViewById(rootView, id);
      if (tvValidRange == null) {
        break missingId;
      }

      id = R.id.tv_valid_range_title;
      TextView tvValidRangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValidRangeTitle == null) {
        break missingId;
      }

      id = R.id.v_price_desc_split;
      View vPriceDescSplit = ViewBindings.findChildViewById(rootView, id);
      if (vPriceDescSplit == null) {
        break missingId;
      }

      // All 22 lookups succeeded at this point. The root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityBonusRedeemConfirmBinding((ConstraintLayout) rootView, background,
          barrierProduct, btnConfirm, btnLater, btnUse, clAfter, clBefore, clMallCoupon, ivProduct,
          tvCount, tvHint, tvHint2, tvProductCode, tvProductName, tvProductRedeemName,
          tvRedeemMallCouponValue, tvSpendPoint, tvSpendPointTitle, tvTitle, tvValidRange,
          tvValidRangeTitle, vPriceDescSplit);
    }
    // Only reached through a break, with id holding the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the view's full resource name, so the message names the
    // exact id to add to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
