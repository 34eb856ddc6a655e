/*
 * Binds the ui_temperature_content layout to typed references. inflate creates the view tree, and
 * bind looks up each required child by id in a fixed order, stopping at the first one that is
 * absent. The resulting object only hands out the views and keeps no other state, so callers set
 * text, images and visibility directly on the public fields. getRoot returns the RelativeLayout
 * that bind cast the root to.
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

/**
 * Instances come only from bind, so every field here has passed the lookup check.
 */
public final class UiTemperatureContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAppend;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout rlNormal;

  @NonNull
  public final TextView tvAbnormal;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTime;

  private UiTemperatureContentBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivAppend, @NonNull ImageView ivType, @NonNull RelativeLayout rlNormal,
      @NonNull TextView tvAbnormal, @NonNull TextView tvStatus, @NonNull TextView tvTemperature,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAppend = ivAppend;
    this.ivType = ivType;
    this.rlNormal = rlNormal;
    this.tvAbnormal = tvAbnormal;
    this.tvStatus = tvStatus;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTemperatureContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTemperatureContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params resolve against it; attachment is done
    // by hand so that bind receives this layout's root and not the parent. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ui_temperature_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTemperatureContentBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names exactly the child that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor, so only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_append;
      ImageView ivAppend = ViewBindings.findChildViewById(rootView, id);
      if (ivAppend == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rl_normal;
      RelativeLayout rlNormal = ViewBindings.findChildViewById(rootView, id);
      if (rlNormal == null) {
        break missingId;
      }

      id = R.id.tv_abnormal;
      TextView tvAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new UiTemperatureContentBinding((RelativeLayout) rootView, divider, ivAppend, ivType,
          rlNormal, tvAbnormal, tvStatus, tvTemperature, tvTime);
    }
    // The message carries the full resource name of the missing id; for example, it names
    // R.id.tv_time when that is the first child absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
