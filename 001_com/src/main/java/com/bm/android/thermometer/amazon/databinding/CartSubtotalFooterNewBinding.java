/*
 * Gives typed access to the cart_subtotal_footer_new views through the view binding library.
 * inflate creates the layout and passes its root to bind. bind looks up four required child views
 * by id and builds the binding only when all four are found; otherwise it throws. getRoot returns
 * the LinearLayout that bind received.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;

/**
 * View binding for cart_subtotal_footer_new. The fields are the views with ids that the callers use.
 */
public final class CartSubtotalFooterNewBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShipTips;

  @NonNull
  public final TextView tvShipTips;

  @NonNull
  public final TextView tvShipping;

  @NonNull
  public final TextView tvTotalValue;

  private CartSubtotalFooterNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llShipTips, @NonNull TextView tvShipTips, @NonNull TextView tvShipping, @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.llShipTips = llShipTips;
    this.tvShipTips = tvShipTips;
    this.tvShipping = tvShipping;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSubtotalFooterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSubtotalFooterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot set to false makes inflate return the layout's own root rather
    // than parent, which is what bind needs; the view is then added by hand. parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.cart_subtotal_footer_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSubtotalFooterNewBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    // id is set before each search, so breaking out of this block leaves id holding the view that
    // was not found. The checks run in the order ll_ship_tips, tv_ship_tips, tv_shipping,
    // tv_total_value.
    missingId: {
      id = R.id.ll_ship_tips;
      LinearLayout llShipTips = ViewBindings.findChildViewById(rootView, id);
      if (llShipTips == null) {
        break missingId;
      }

      id = R.id.tv_ship_tips;
      TextView tvShipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvShipTips == null) {
        break missingId;
      }

      id = R.id.tv_shipping;
      TextView tvShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvShipping == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CartSubtotalFooterNewBinding((LinearLayout) rootView, llShipTips, tvShipTips, tvShipping, tvTotalValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
