/*
 * Holds typed references to the layout_bonus_product_item layout, a ConstraintLayout root with ten
 * children: one plain View, four ImageViews and five TextViews. inflate builds the tree and defers
 * to bind. bind checks every child in field order and calls the private constructor only when all
 * ten are found; afterwards the instance just hands out the same final references.
 */
package com.bm.android.thermometer.bonus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.bonus.R;

public final class LayoutBonusProductItemBinding implements ViewBinding {
  /**
   * Private, so the root is read through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgSoldOut;

  @NonNull
  public final ImageView ivMallPrimeCoupon;

  @NonNull
  public final ImageView ivProductHot;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ImageView ivSoldOut;

  @NonNull
  public final TextView tvPointCenterMallCoupon;

  @NonNull
  public final TextView tvPointCenterMallCouponValue;

  @NonNull
  public final TextView tvProductCost;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductRedeemed;

  private LayoutBonusProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bgSoldOut,
      @NonNull ImageView ivMallPrimeCoupon, @NonNull ImageView ivProductHot,
      @NonNull ImageView ivProductImage, @NonNull ImageView ivSoldOut,
      @NonNull TextView tvPointCenterMallCoupon, @NonNull TextView tvPointCenterMallCouponValue,
      @NonNull TextView tvProductCost, @NonNull TextView tvProductName,
      @NonNull TextView tvProductRedeemed) {
    this.rootView = rootView;
    this.bgSoldOut = bgSoldOut;
    this.ivMallPrimeCoupon = ivMallPrimeCoupon;
    this.ivProductHot = ivProductHot;
    this.ivProductImage = ivProductImage;
    this.ivSoldOut = ivSoldOut;
    this.tvPointCenterMallCoupon = tvPointCenterMallCoupon;
    this.tvPointCenterMallCouponValue = tvPointCenterMallCouponValue;
    this.tvProductCost = tvProductCost;
    this.tvProductName = tvProductName;
    this.tvProductRedeemed = tvProductRedeemed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBonusProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result has no parent and no layout params
    // taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBonusProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, because true would make inflate
    // return the parent. The parent is used only for layout params, and attaching happens on the
    // next line.
    View root = inflater.inflate(R.layout.layout_bonus_product_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBonusProductItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id at the ID just looked up, so the code after the block can name the
    // missing view without tracking which lookup failed.
    missingId: {
      id = R.id.bg_sold_out;
      // findChildViewById looks only below rootView. A rootView that is not a ViewGroup yields
      // null here, so bg_sold_out is reported.
      View bgSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (bgSoldOut == null) {
        break missingId;
      }

      id = R.id.iv_mall_prime_coupon;
      ImageView ivMallPrimeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivMallPrimeCoupon == null) {
        break missingId;
      }

      id = R.id.iv_product_hot;
      ImageView ivProductHot = ViewBindings.findChildViewById(rootView, id);
      if (ivProductHot == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.iv_sold_out;
      ImageView ivSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (ivSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_point_center_mall_coupon;
      TextView tvPointCenterMallCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvPointCenterMallCoupon == null) {
        break missingId;
      }

      id = R.id.tv_point_center_mall_coupon_value;
      TextView tvPointCenterMallCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointCenterMallCouponValue == null) {
        break missingId;
      }

      id = R.id.tv_product_cost;
      TextView tvProductCost = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCost == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_redeemed;
      TextView tvProductRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (tvProductRedeemed == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new LayoutBonusProductItemBinding((ConstraintLayout) rootView, bgSoldOut,
          ivMallPrimeCoupon, ivProductHot, ivProductImage, ivSoldOut, tvPointCenterMallCoupon,
          tvPointCenterMallCouponValue, tvProductCost, tvProductName, tvProductRedeemed);
    }
    // Example: with iv_sold_out and tv_product_cost both missing, the block breaks at iv_sold_out,
    // the fifth lookup, so only it appears in the message; tv_product_cost is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
