/*
 * Binds the LH test body-log layout to typed fields for three image views and three text views.
 * Both inflate overloads lead to bind, which resolves each ID in order, throws naming the first
 * one missing, and otherwise passes all six views to the private constructor. Fields are final, so
 * each binding stays tied to the tree it was built from.
 */
package com.bm.android.thermometer.databinding;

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

import com.bm.android.thermometer.R;

public final class UiBodyLogLhTestBinding implements ViewBinding {
  /**
   * This is returned by getRoot as a ConstraintLayout, matching the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivIntelligentRecognition;

  @NonNull
  public final ImageView ivManual;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final TextView tvRecognition;

  @NonNull
  public final TextView tvTitle;

  private UiBodyLogLhTestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivInfo,
      @NonNull ImageView ivIntelligentRecognition, @NonNull ImageView ivManual,
      @NonNull TextView tvManual, @NonNull TextView tvRecognition, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.ivIntelligentRecognition = ivIntelligentRecognition;
    this.ivManual = ivManual;
    this.tvManual = tvManual;
    this.tvRecognition = tvRecognition;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiBodyLogLhTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiBodyLogLhTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides the layout parameters here; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.ui_body_log_lh_test, parent, false);
    // A true flag with a null parent fails at addView, so parent must be given whenever attaching
    // is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiBodyLogLhTestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID to report it.
    int id;
    // The order sets which ID is reported. If iv_manual and tv_title are both missing, iv_manual
    // is named because it is checked first.
    missingId: {
      id = R.id.iv_info;
      // The search covers children below the root, not the root; a root that is not a ViewGroup
      // yields null at this first lookup.
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_intelligent_recognition;
      ImageView ivIntelligentRecognition = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelligentRecognition == null) {
        break missingId;
      }

      id = R.id.iv_manual;
      ImageView ivManual = ViewBindings.findChildViewById(rootView, id);
      if (ivManual == null) {
        break missingId;
      }

      id = R.id.tv_manual;
      TextView tvManual = ViewBindings.findChildViewById(rootView, id);
      if (tvManual == null) {
        break missingId;
      }

      id = R.id.tv_recognition;
      TextView tvRecognition = ViewBindings.findChildViewById(rootView, id);
      if (tvRecognition == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes that is the layout's root element; any other class
      // throws ClassCastException here.
      return new UiBodyLogLhTestBinding((ConstraintLayout) rootView, ivInfo, ivIntelligentRecognition,
          ivManual, tvManual, tvRecognition, tvTitle);
    }
    // id still holds the ID that broke out, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
