/*
 * Wraps the root of the ui_legent_evaluate_ovulateion_test layout, which has no child views bound
 * by id. bind checks the root for null and casts it to LinearLayout. Both inflate overloads
 * inflate without attaching, add to the parent on request and delegate to bind.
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

public final class UiLegentEvaluateOvulateionTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UiLegentEvaluateOvulateionTestBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLegentEvaluateOvulateionTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLegentEvaluateOvulateionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. When attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.ui_legent_evaluate_ovulateion_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLegentEvaluateOvulateionTestBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, and casting null does not throw. Without this check a
    // null root would be stored and returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout throws ClassCastException at this cast.
    return new UiLegentEvaluateOvulateionTestBinding((LinearLayout) rootView);
  }
}
