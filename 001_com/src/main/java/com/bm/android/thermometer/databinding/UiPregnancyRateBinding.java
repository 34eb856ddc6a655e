/*
 * Binds a LinearLayout-rooted layout to eight child views. inflate builds the layout without
 * attaching it, optionally adds it to the parent, and passes the layout's own root to bind. bind
 * looks up each child in a fixed order; the first absent one stops the lookup and raises a
 * NullPointerException naming that id. A binding is created only when every lookup succeeds, so
 * every public field is non-null.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiPregnancyRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivRateBg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTimePoint;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTime;

  private UiPregnancyRateBinding(@NonNull LinearLayout rootView, @NonNull View empty,
      @NonNull ImageView ivRate, @NonNull ImageView ivRateBg, @NonNull ImageView ivSex,
      @NonNull ImageView ivTimePoint, @NonNull RelativeLayout rlTime, @NonNull TextView tvRate,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.empty = empty;
    this.ivRate = ivRate;
    this.ivRateBg = ivRateBg;
    this.ivSex = ivSex;
    this.ivTimePoint = ivTimePoint;
    this.rlTime = rlTime;
    this.tvRate = tvRate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPregnancyRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPregnancyRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose: with true, inflate would return the parent instead of
    // the layout's root, and the LinearLayout cast in bind would then be applied to the wrong
    // view.
    View root = inflater.inflate(R.layout.ui_pregnancy_rate, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPregnancyRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that any break already holds the failing id. For
      // example, if tv_rate is absent, lookups stop after rl_time succeeds and the message names
      // tv_rate.
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.iv_rate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.iv_rate_bg;
      ImageView ivRateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRateBg == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_time_point;
      ImageView ivTimePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivTimePoint == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException here.
      return new UiPregnancyRateBinding((LinearLayout) rootView, empty, ivRate, ivRateBg, ivSex,
          ivTimePoint, rlTime, tvRate, tvTime);
    }
    // Reached only through a break, so id is always the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
