/*
 * Gives typed access to the views of the activity_horizontal_bmi layout: a HorizontalBMIChart,
 * back and left/right selector icons, a period-select bar with its date text and an empty-state
 * box with its message, under a RelativeLayout root. The inflate overloads inflate that layout and
 * send its root to bind. bind resolves eight ids in order and returns an instance only when all
 * are present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.chart.HorizontalBMIChart;

/**
 * Instances come only from bind, so holding one means every view below was found.
 */
public final class ActivityHorizontalBmiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalBMIChart bmCurve;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCurveSelectLeft;

  @NonNull
  public final ImageView ivCurveSelectRight;

  @NonNull
  public final RelativeLayout llPeriodSelect;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPeriodDate;

  /**
   * Private; it just stores the views that bind already checked for null.
   */
  private ActivityHorizontalBmiBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalBMIChart bmCurve, @NonNull ImageView ivBack,
      @NonNull ImageView ivCurveSelectLeft, @NonNull ImageView ivCurveSelectRight,
      @NonNull RelativeLayout llPeriodSelect, @NonNull RelativeLayout rlEmpty,
      @NonNull TextView tvEmpty, @NonNull TextView tvPeriodDate) {
    this.rootView = rootView;
    this.bmCurve = bmCurve;
    this.ivBack = ivBack;
    this.ivCurveSelectLeft = ivCurveSelectLeft;
    this.ivCurveSelectRight = ivCurveSelectRight;
    this.llPeriodSelect = llPeriodSelect;
    this.rlEmpty = rlEmpty;
    this.tvEmpty = tvEmpty;
    this.tvPeriodDate = tvPeriodDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHorizontalBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHorizontalBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes the root's LayoutParams. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_horizontal_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHorizontalBmiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, a break leaves it holding the failing id. For example,
    // a missing rl_empty is reported after five successful lookups.
    missingId: {
      id = R.id.bm_curve;
      // The lookup's type comes from the assignment, so the bm_curve view must be a
      // HorizontalBMIChart, otherwise a ClassCastException is thrown.
      HorizontalBMIChart bmCurve = ViewBindings.findChildViewById(rootView, id);
      if (bmCurve == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_curve_select_left;
      ImageView ivCurveSelectLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCurveSelectLeft == null) {
        break missingId;
      }

      id = R.id.iv_curve_select_right;
      ImageView ivCurveSelectRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCurveSelectRight == null) {
        break missingId;
      }

      id = R.id.ll_period_select;
      RelativeLayout llPeriodSelect = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodSelect == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_period_date;
      TextView tvPeriodDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodDate == null) {
        break missingId;
      }

      // The inflated root must be a RelativeLayout for this cast to succeed.
      return new ActivityHorizontalBmiBinding((RelativeLayout) rootView, bmCurve, ivBack,
          ivCurveSelectLeft, ivCurveSelectRight, llPeriodSelect, rlEmpty, tvEmpty, tvPeriodDate);
    }
    // getResourceName converts the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
