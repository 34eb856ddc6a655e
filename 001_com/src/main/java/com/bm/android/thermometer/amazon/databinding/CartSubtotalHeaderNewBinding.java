/*
 * Binds a cart subtotal header layout, with a ConstraintLayout root and six text views, to typed
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind looks up the
 * six IDs in a fixed order and throws on the first one that is absent, so a returned instance
 * never holds a null view.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;

/**
 * CartSubtotalHeaderNewBinding
 * -- mapping: cart_subtotal_header_new.xml
 */
@SuppressWarnings("ALL")
public final class CartSubtotalHeaderNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTotalDiscount;

  @NonNull
  public final TextView tvTotalDiscountValue;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceValue;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * Private, so every instance comes from bind after all six text views were found; the
   * constructor only stores them.
   */
  private CartSubtotalHeaderNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubtotal, @NonNull TextView tvTotalDiscount,
      @NonNull TextView tvTotalDiscountValue, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvTotalPriceValue, @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.tvSubtotal = tvSubtotal;
    this.tvTotalDiscount = tvTotalDiscount;
    this.tvTotalDiscountValue = tvTotalDiscountValue;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceValue = tvTotalPriceValue;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSubtotalHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSubtotalHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens afterwards through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cart_subtotal_header_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSubtotalHeaderNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, so a break carries the exact missing ID
    // out of the block. For example, if tv_total_price_value is absent, the four earlier views are
    // found, tv_total_value is never looked up, and the message names tv_total_price_value.
    missingId: {
      id = R.id.tv_subtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_total_discount;
      TextView tvTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscount == null) {
        break missingId;
      }

      id = R.id.tv_total_discount_value;
      TextView tvTotalDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_value;
      TextView tvTotalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new CartSubtotalHeaderNewBinding((ConstraintLayout) rootView, tvSubtotal,
          tvTotalDiscount, tvTotalDiscountValue, tvTotalPrice, tvTotalPriceValue, tvTotalValue);
    }
    // Only the first missing ID appears in the message, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
