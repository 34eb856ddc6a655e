/*
 * Binds the layout_plan_list_style_h layout to a container, a check image and three price text
 * views. It holds the same field names and types as ItemPlanListGSaveBinding but inflates a
 * different layout resource. The inflate overloads inflate the layout and then call bind. bind
 * resolves each view and throws on the first one absent, so a returned binding has no null field.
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

public final class LayoutPlanListStyleHBinding implements ViewBinding {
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

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private LayoutPlanListStyleHBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutPlanListStyleHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanListStyleHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attach stays false so root is the inflated view,
    // which bind then searches.
    View root = inflater.inflate(R.layout.layout_plan_list_style_h, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanListStyleHBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id still naming the missing view; the return is reached
    // only when all five are found.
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

      // The root must be a ConstraintLayout; another root type throws ClassCastException.
      return new LayoutPlanListStyleHBinding((ConstraintLayout) rootView, clContainer, imgCheck,
          tvPrice, tvPricePeriod, tvSavePrice);
    }
    // For example, with tv_price_period alone missing, the first three lookups succeed and the
    // message names tv_price_period.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
