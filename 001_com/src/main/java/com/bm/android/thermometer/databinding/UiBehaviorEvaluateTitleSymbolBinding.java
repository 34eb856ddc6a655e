/*
 * Same pattern for the symbol title layout: inflate builds the view tree, bind checks the root and
 * casts it to LinearLayout, and getRoot hands it back. No child references are kept, so callers
 * reach inner views only through the root.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.R;

public final class UiBehaviorEvaluateTitleSymbolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UiBehaviorEvaluateTitleSymbolBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiBehaviorEvaluateTitleSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiBehaviorEvaluateTitleSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_behavior_evaluate_title_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiBehaviorEvaluateTitleSymbolBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException naming rootView. A root that is not a LinearLayout
    // fails instead with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UiBehaviorEvaluateTitleSymbolBinding((LinearLayout) rootView);
  }
}
