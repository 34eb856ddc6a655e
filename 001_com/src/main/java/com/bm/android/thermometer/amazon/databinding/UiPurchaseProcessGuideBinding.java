/*
 * Holds typed references to the purchase-process guide's three icons, two connecting views and
 * three labels. inflate builds the layout from its resource without attaching it, adds it to the
 * parent only when asked, and then passes the root to bind. bind looks up each view by id in a
 * fixed order and throws as soon as one is absent. The root must be a LinearLayout, because bind
 * casts it to one.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.amazon.R;

/**
 * View binding for ui_purchase_process_guide. The fields are the views with ids that the callers use.
 */
public final class UiPurchaseProcessGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddressed;

  @NonNull
  public final ImageView ivCheckout;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final View proccessLine1;

  @NonNull
  public final View proccessLine2;

  @NonNull
  public final TextView tvAddressed;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final TextView tvPaymentMethod;

  private UiPurchaseProcessGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddressed, @NonNull ImageView ivCheckout, @NonNull ImageView ivPaymentMethod, @NonNull View proccessLine1, @NonNull View proccessLine2, @NonNull TextView tvAddressed, @NonNull TextView tvCheckout, @NonNull TextView tvPaymentMethod) {
    this.rootView = rootView;
    this.ivAddressed = ivAddressed;
    this.ivCheckout = ivCheckout;
    this.ivPaymentMethod = ivPaymentMethod;
    this.proccessLine1 = proccessLine1;
    this.proccessLine2 = proccessLine2;
    this.tvAddressed = tvAddressed;
    this.tvCheckout = tvCheckout;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPurchaseProcessGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for, so the root's
    // layout attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPurchaseProcessGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true, so the parent still
    // supplies the layout params. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.ui_purchase_process_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPurchaseProcessGuideBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception.
    int id;
    // Each lookup that fails breaks out of this labeled block with id still holding the id being
    // searched for; only a complete set of eight views reaches the return.
    missingId: {
      id = R.id.iv_addressed;
      ImageView ivAddressed = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressed == null) {
        break missingId;
      }

      id = R.id.iv_checkout;
      ImageView ivCheckout = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckout == null) {
        break missingId;
      }

      id = R.id.iv_payment_method;
      ImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.proccess_line1;
      View proccessLine1 = ViewBindings.findChildViewById(rootView, id);
      if (proccessLine1 == null) {
        break missingId;
      }

      id = R.id.proccess_line2;
      View proccessLine2 = ViewBindings.findChildViewById(rootView, id);
      if (proccessLine2 == null) {
        break missingId;
      }

      id = R.id.tv_addressed;
      TextView tvAddressed = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressed == null) {
        break missingId;
      }

      id = R.id.tv_checkout;
      TextView tvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckout == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if all eight
      // children were found.
      return new UiPurchaseProcessGuideBinding((LinearLayout) rootView, ivAddressed, ivCheckout, ivPaymentMethod, proccessLine1, proccessLine2, tvAddressed, tvCheckout, tvPaymentMethod);
    }
    // getResourceName turns the failing id into its resource name. For example, if the first six
    // lookups succeed and tv_checkout is absent, the message names tv_checkout and the lookup of
    // tv_payment_method never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
