/*
 * Wraps the inflated ui_vertical_curve_bmi layout, whose root must be a FrameLayout, and holds
 * final references to seven child views, among them a VerticalBMIChart, a BmiEntrySelectView and a
 * SetHeightAndWeightView. Both inflate overloads end in bind, which looks each view up by id once
 * and either builds the binding or throws naming the first id it could not find. Callers then
 * place the hierarchy through getRoot and work with the public fields; nothing is looked up again
 * later.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.chart.VerticalBMIChart;
import com.bm.android.thermometer.module.curve.parent.BmiEntrySelectView;
import com.bm.android.thermometer.module.me.widgets.SetHeightAndWeightView;

public final class UiVerticalCurveBmiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BmiEntrySelectView bmiSelectedView;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final SetHeightAndWeightView setHeightAndWeight;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final View vTarget;

  @NonNull
  public final VerticalBMIChart verticalBmiChart;

  private UiVerticalCurveBmiBinding(@NonNull FrameLayout rootView,
      @NonNull BmiEntrySelectView bmiSelectedView, @NonNull RelativeLayout rlEmpty,
      @NonNull SetHeightAndWeightView setHeightAndWeight, @NonNull TextView tvEmpty,
      @NonNull TextView tvHint, @NonNull View vTarget, @NonNull VerticalBMIChart verticalBmiChart) {
    this.rootView = rootView;
    this.bmiSelectedView = bmiSelectedView;
    this.rlEmpty = rlEmpty;
    this.setHeightAndWeight = setHeightAndWeight;
    this.tvEmpty = tvEmpty;
    this.tvHint = tvHint;
    this.vTarget = vTarget;
    this.verticalBmiChart = verticalBmiChart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static UiVerticalCurveBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiVerticalCurveBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below so that root stays the inflated view. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ui_vertical_curve_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order, and the first missing one ends the labelled block with id
   * still holding its id. Example: if rl_empty is absent, bmi_selected_view is found, id becomes
   * rl_empty, the break skips the constructor and the message names rl_empty, even if later views
   * are missing too.
   */
  @NonNull
  public static UiVerticalCurveBmiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bmi_selected_view;
      BmiEntrySelectView bmiSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (bmiSelectedView == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.set_height_and_weight;
      SetHeightAndWeightView setHeightAndWeight = ViewBindings.findChildViewById(rootView, id);
      if (setHeightAndWeight == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.v_target;
      View vTarget = ViewBindings.findChildViewById(rootView, id);
      if (vTarget == null) {
        break missingId;
      }

      id = R.id.vertical_bmi_chart;
      VerticalBMIChart verticalBmiChart = ViewBindings.findChildViewById(rootView, id);
      if (verticalBmiChart == null) {
        break missingId;
      }

      // The cast ties this binding to a FrameLayout root; any other root type throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new UiVerticalCurveBmiBinding((FrameLayout) rootView, bmiSelectedView, rlEmpty,
          setHeightAndWeight, tvEmpty, tvHint, vTarget, verticalBmiChart);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
