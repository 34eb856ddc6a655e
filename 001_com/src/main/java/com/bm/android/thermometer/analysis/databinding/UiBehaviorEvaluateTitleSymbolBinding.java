/*
 * Binds the ui_behavior_evaluate_title_symbol layout, keeping only its LinearLayout root because
 * bind searches for no children. Either inflate overload inflates the layout, may add it to
 * parent, and passes the result to bind.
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
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiBehaviorEvaluateTitleSymbolBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new UiBehaviorEvaluateTitleSymbolBinding((LinearLayout) rootView);
  }
}
