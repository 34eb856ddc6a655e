/*
 * Gives typed access to the item_plan_list_g_save layout: a container, a check image and three
 * price text views, held as final fields so callers skip repeated id lookups. Instances come only
 * from bind, which the two inflate overloads call after inflating the layout. bind looks up every
 * required view and throws if one is absent, so a returned binding never carries a null field. The
 * root is private and reached through getRoot, as the ViewBinding interface requires.
 */
package com.bm.android.prime.databinding;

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

import com.bm.android.prime.R;

public final class ItemPlanListGSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePeriod;

  @NonNull
  public final TextView tvSavePrice;

  private ItemPlanListGSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView imgCheck,
      @NonNull TextView tvPrice, @NonNull TextView tvPricePeriod, @NonNull TextView tvSavePrice) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.imgCheck = imgCheck;
    this.tvPrice = tvPrice;
    this.tvPricePeriod = tvPricePeriod;
    this.tvSavePrice = tvSavePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanListGSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanListGSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it. Attaching is left to
    // addView below, so root is the inflated view itself and not the parent.
    View root = inflater.inflate(R.layout.item_plan_list_g_save, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanListGSaveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view; the method
    // returns only when all five lookups succeed.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_period;
      TextView tvPricePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePeriod == null) {
        break missingId;
      }

      id = R.id.tv_save_price;
      TextView tvSavePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePrice == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemPlanListGSaveBinding((ConstraintLayout) rootView, clContainer, imgCheck,
          tvPrice, tvPricePeriod, tvSavePrice);
    }
    // Reached only through a break. For example, if img_check and tv_price are both absent,
    // img_check is checked first, so the message names img_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
