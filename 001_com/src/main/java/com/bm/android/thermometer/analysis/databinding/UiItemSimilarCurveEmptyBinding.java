/*
 * Wraps the root of the ui_item_similar_curve_empty layout, which has no child views bound by id.
 * bind only checks for null and casts the root to LinearLayout. Both inflate overloads route
 * through it.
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

public final class UiItemSimilarCurveEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UiItemSimilarCurveEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiItemSimilarCurveEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiItemSimilarCurveEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView below needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ui_item_similar_curve_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiItemSimilarCurveEmptyBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at runtime, and casting null does not throw. This check is what
    // keeps a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new UiItemSimilarCurveEmptyBinding((LinearLayout) rootView);
  }
}
