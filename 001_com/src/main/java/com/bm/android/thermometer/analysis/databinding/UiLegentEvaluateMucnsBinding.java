/*
 * Wraps the root of the ui_legent_evaluate_mucns layout, which has no child views bound by id.
 * bind checks the root for null and casts it to LinearLayout, and both inflate overloads end
 * there.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.analysis.R;

public final class UiLegentEvaluateMucnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UiLegentEvaluateMucnsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLegentEvaluateMucnsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLegentEvaluateMucnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ui_legent_evaluate_mucns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLegentEvaluateMucnsBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, and a null cast would not throw. This test stops a
    // null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new UiLegentEvaluateMucnsBinding((LinearLayout) rootView);
  }
}
