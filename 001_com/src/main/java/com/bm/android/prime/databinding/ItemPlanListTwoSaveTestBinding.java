/*
 * Binds the item_plan_list_two_save_test layout to typed fields: a background view and four text
 * views. The inflate overloads inflate the layout without attaching it, optionally add it to the
 * parent, and then call bind. bind resolves the views in a fixed order and throws on the first one
 * absent, so every field of a returned binding is non-null. The views it holds differ from the
 * normal test binding by tv_price and tv_sub_title.
 */
package com.bm.android.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.prime.R;

public final class ItemPlanListTwoSaveTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView tvPeriodName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceMo;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Private, so every instance passes through the checks in bind.
   */
  private ItemPlanListTwoSaveTestBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull TextView tvPeriodName, @NonNull TextView tvPrice, @NonNull TextView tvPriceMo,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.tvPeriodName = tvPeriodName;
    this.tvPrice = tvPrice;
    this.tvPriceMo = tvPriceMo;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanListTwoSaveTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanListTwoSaveTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; the inflater only uses the parent for layout params,
    // which keeps root equal to the inflated view and not the parent.
    View root = inflater.inflate(R.layout.item_plan_list_two_save_test, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanListTwoSaveTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves id set to the view that was not found and jumps past the return to
    // the throw below.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.tv_period_name;
      TextView tvPeriodName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_mo;
      TextView tvPriceMo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMo == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here.
      return new ItemPlanListTwoSaveTestBinding((ConstraintLayout) rootView, bg, tvPeriodName,
          tvPrice, tvPriceMo, tvSubTitle);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
