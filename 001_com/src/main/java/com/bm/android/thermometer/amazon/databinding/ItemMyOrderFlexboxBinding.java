/*
 * Holds the seventeen views of item_my_order_flexbox: a LinearLayout root, a price-detail block, a
 * flexbox container, four left/right rows of text, and the count, order id, status, pay and total
 * texts. inflate builds the layout without attaching it, attaches it only when asked, and passes
 * the root to bind. bind looks up every required child by id and builds the holder through the
 * private constructor. The first id that cannot be found stops the lookup and is reported by
 * resource name in a NullPointerException, so a returned binding never holds a null view.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;

/**
 * View binding for item_my_order_flexbox. The fields are the views with ids that the callers use.
 */
public final class ItemMyOrderFlexboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPriceDetail;

  @NonNull
  public final LinearLayout flexbox;

  @NonNull
  public final TextView line1Left;

  @NonNull
  public final TextView line1Right;

  @NonNull
  public final TextView line2Left;

  @NonNull
  public final TextView line2Right;

  @NonNull
  public final TextView line3Left;

  @NonNull
  public final TextView line3Right;

  @NonNull
  public final TextView line4Left;

  @NonNull
  public final TextView line4Right;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPayButton;

  @NonNull
  public final TextView tvProductStatus;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; the
   * argument order must match bind's final call.
   */
  private ItemMyOrderFlexboxBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clPriceDetail, @NonNull LinearLayout flexbox, @NonNull TextView line1Left, @NonNull TextView line1Right, @NonNull TextView line2Left, @NonNull TextView line2Right, @NonNull TextView line3Left, @NonNull TextView line3Right, @NonNull TextView line4Left, @NonNull TextView line4Right, @NonNull TextView tvCount, @NonNull TextView tvOrderId, @NonNull TextView tvPayButton, @NonNull TextView tvProductStatus, @NonNull TextView tvTotal, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.clPriceDetail = clPriceDetail;
    this.flexbox = flexbox;
    this.line1Left = line1Left;
    this.line1Right = line1Right;
    this.line2Left = line2Left;
    this.line2Right = line2Right;
    this.line3Left = line3Left;
    this.line3Right = line3Right;
    this.line4Left = line4Left;
    this.line4Right = line4Right;
    this.tvCount = tvCount;
    this.tvOrderId = tvOrderId;
    this.tvPayButton = tvPayButton;
    this.tvProductStatus = tvProductStatus;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received as its root.
    return rootView;
  }

  @NonNull
  public static ItemMyOrderFlexboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderFlexboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted; the parent still supplies layout
    // params, and the view is added by hand below.
    View root = inflater.inflate(R.layout.item_my_order_flexbox, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs on every inflate, so a layout edit that drops one of these ids fails here at once.
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderFlexboxBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    // Each step sets id before searching, so after a break id names exactly the view that was
    // missing; the first absent id ends the search, and the views after it are not checked.
    missingId: {
      id = R.id.cl_price_detail;
      // ViewBindings.findChildViewById searches only the descendants of rootView, so the root's
      // own id never matches.
      ConstraintLayout clPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (clPriceDetail == null) {
        break missingId;
      }

      id = R.id.flexbox;
      LinearLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.line1_left;
      TextView line1Left = ViewBindings.findChildViewById(rootView, id);
      if (line1Left == null) {
        break missingId;
      }

      id = R.id.line1_right;
      TextView line1Right = ViewBindings.findChildViewById(rootView, id);
      if (line1Right == null) {
        break missingId;
      }

      id = R.id.line2_left;
      TextView line2Left = ViewBindings.findChildViewById(rootView, id);
      if (line2Left == null) {
        break missingId;
      }

      id = R.id.line2_right;
      TextView line2Right = ViewBindings.findChildViewById(rootView, id);
      if (line2Right == null) {
        break missingId;
      }

      id = R.id.line3_left;
      TextView line3Left = ViewBindings.findChildViewById(rootView, id);
      if (line3Left == null) {
        break missingId;
      }

      id = R.id.line3_right;
      TextView line3Right = ViewBindings.findChildViewById(rootView, id);
      if (line3Right == null) {
        break missingId;
      }

      id = R.id.line4_left;
      TextView line4Left = ViewBindings.findChildViewById(rootView, id);
      if (line4Left == null) {
        break missingId;
      }

      id = R.id.line4_right;
      TextView line4Right = ViewBindings.findChildViewById(rootView, id);
      if (line4Right == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_pay_button;
      TextView tvPayButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPayButton == null) {
        break missingId;
      }

      id = R.id.tv_product_status;
      TextView tvProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStatus == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException after all lookups succeed.
      return new ItemMyOrderFlexboxBinding((LinearLayout) rootView, clPriceDetail, flexbox, line1Left, line1Right, line2Left, line2Right, line3Left, line3Right, line4Left, line4Right, tvCount, tvOrderId, tvPayButton, tvProductStatus, tvTotal, tvTotalPrice);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
