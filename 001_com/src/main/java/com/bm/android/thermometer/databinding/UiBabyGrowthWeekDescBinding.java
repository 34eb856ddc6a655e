/*
 * Binds the ui_baby_growth_week_desc layout, a LinearLayout root with three LinearLayout groups
 * and four TextViews, to final public fields. inflate creates the view tree and forwards it to
 * bind. bind searches the seven children in declaration order and builds the instance only once
 * every one is found. Otherwise it throws a NullPointerException naming the first child it could
 * not find.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

/**
 * The seven child fields and the root are set together in the private constructor and never
 * change, so one instance describes one inflated tree.
 */
public final class UiBabyGrowthWeekDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBabyArgument;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final TextView tvBabyHeight;

  @NonNull
  public final TextView tvBabyWeight;

  @NonNull
  public final TextView tvDairy;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private: bind is the only caller, and it passes only references it has checked against null.
   */
  private UiBabyGrowthWeekDescBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBabyArgument, @NonNull LinearLayout llHeight,
      @NonNull LinearLayout llWeight, @NonNull TextView tvBabyHeight,
      @NonNull TextView tvBabyWeight, @NonNull TextView tvDairy, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.llBabyArgument = llBabyArgument;
    this.llHeight = llHeight;
    this.llWeight = llWeight;
    this.tvBabyHeight = tvBabyHeight;
    this.tvBabyWeight = tvBabyWeight;
    this.tvDairy = tvDairy;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiBabyGrowthWeekDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiBabyGrowthWeekDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here, so the inflater only borrows the parent's layout params.
    // attachToParent is honoured by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_baby_growth_week_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiBabyGrowthWeekDescBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With seven ids checked in turn, the reported one is the first gap. If both tv_baby_weight
    // and tv_week are missing, the search stops at tv_baby_weight, the fifth lookup, and tv_dairy
    // and tv_week are never searched.
    missingId: {
      id = R.id.ll_baby_argument;
      LinearLayout llBabyArgument = ViewBindings.findChildViewById(rootView, id);
      if (llBabyArgument == null) {
        break missingId;
      }

      id = R.id.ll_height;
      LinearLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.tv_baby_height;
      TextView tvBabyHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyHeight == null) {
        break missingId;
      }

      id = R.id.tv_baby_weight;
      TextView tvBabyWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyWeight == null) {
        break missingId;
      }

      id = R.id.tv_dairy;
      TextView tvDairy = ViewBindings.findChildViewById(rootView, id);
      if (tvDairy == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout fails with ClassCastException if the layout's root is
      // another type.
      return new UiBabyGrowthWeekDescBinding((LinearLayout) rootView, llBabyArgument, llHeight,
          llWeight, tvBabyHeight, tvBabyWeight, tvDairy, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
