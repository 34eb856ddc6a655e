/*
 * Wraps the prime SKU item layout: it inflates ui_prime_sku_item or takes a root that is already
 * inflated, looks up each named child once, and keeps them in public final fields. Callers then
 * avoid repeated findViewById calls. Both inflate overloads end in bind, and bind is the only
 * place an instance is built. It either returns a complete object or throws an exception naming
 * the first required id it could not find. The fields never change after construction, so one
 * binding stays tied to one view tree.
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

import com.bm.android.thermometer.R;

public final class UiPrimeSkuItemBinding implements ViewBinding {
  /**
   * Top-level view of the tree that every other field points into; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amountPer;

  @NonNull
  public final FrameLayout flOnSale;

  @NonNull
  public final ImageView ivOnSale;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBorder;

  @NonNull
  public final TextView tvOnSale;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPer;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already checked every required child
   * before calling here.
   */
  private UiPrimeSkuItemBinding(@NonNull FrameLayout rootView, @NonNull TextView amountPer,
      @NonNull FrameLayout flOnSale, @NonNull ImageView ivOnSale, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvAmount, @NonNull TextView tvBorder,
      @NonNull TextView tvOnSale, @NonNull TextView tvOrigin, @NonNull TextView tvPer,
      @NonNull TextView tvSpace, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.amountPer = amountPer;
    this.flOnSale = flOnSale;
    this.ivOnSale = ivOnSale;
    this.llBottom = llBottom;
    this.rlItem = rlItem;
    this.tvAmount = tvAmount;
    this.tvBorder = tvBorder;
    this.tvOnSale = tvOnSale;
    this.tvOrigin = tvOrigin;
    this.tvPer = tvPer;
    this.tvSpace = tvSpace;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPrimeSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPrimeSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is passed only so that layout params for it are
    // generated on the root. Attaching happens below through addView, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ui_prime_sku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPrimeSkuItemBinding bind(@NonNull View rootView) {
    // When a required view is missing, id names it for the exception below.
    int id;
    // Each lookup sets id before it searches, so breaking out leaves id on the first child, in
    // this order, that was not found, and later children are not searched. For example, with
    // amount_per present and fl_on_sale absent, the message names fl_on_sale.
    missingId: {
      id = R.id.amount_per;
      TextView amountPer = ViewBindings.findChildViewById(rootView, id);
      if (amountPer == null) {
        break missingId;
      }

      id = R.id.fl_on_sale;
      FrameLayout flOnSale = ViewBindings.findChildViewById(rootView, id);
      if (flOnSale == null) {
        break missingId;
      }

      id = R.id.iv_on_sale;
      ImageView ivOnSale = ViewBindings.findChildViewById(rootView, id);
      if (ivOnSale == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_border;
      TextView tvBorder = ViewBindings.findChildViewById(rootView, id);
      if (tvBorder == null) {
        break missingId;
      }

      id = R.id.tv_on_sale;
      TextView tvOnSale = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSale == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_per;
      TextView tvPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPer == null) {
        break missingId;
      }

      // tv_space is optional: it is found without updating id and without breaking out. A layout
      // lacking it still binds, and tvSpace is then null. A later failure on tv_type still reports
      // tv_type.
      TextView tvSpace = ViewBindings.findChildViewById(rootView, R.id.tv_space);

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every checked child was found; the cast needs the root to be a
      // FrameLayout and otherwise throws ClassCastException.
      return new UiPrimeSkuItemBinding((FrameLayout) rootView, amountPer, flOnSale, ivOnSale,
          llBottom, rlItem, tvAmount, tvBorder, tvOnSale, tvOrigin, tvPer, tvSpace, tvType);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
