/*
 * Binds the ui_behavior_evaluate_title_bbt layout and exposes only its LinearLayout root, since no
 * child views are looked up. inflate builds the view, optionally adds it to parent, and hands it
 * to bind, which only checks for null and casts.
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

public final class UiBehaviorEvaluateTitleBbtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UiBehaviorEvaluateTitleBbtBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiBehaviorEvaluateTitleBbtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiBehaviorEvaluateTitleBbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; attaching
    // happens by hand just below.
    View root = inflater.inflate(R.layout.ui_behavior_evaluate_title_bbt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiBehaviorEvaluateTitleBbtBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard, so a null root fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UiBehaviorEvaluateTitleBbtBinding((LinearLayout) rootView);
  }
}
