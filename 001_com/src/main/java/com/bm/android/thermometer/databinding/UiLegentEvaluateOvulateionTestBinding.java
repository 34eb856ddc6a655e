/*
 * Holds the root LinearLayout of the ui_legent_evaluate_ovulateion_test layout and nothing else.
 * Inflating creates the view and passes it to bind, which wraps it; getRoot hands back that same
 * LinearLayout.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLegentEvaluateOvulateionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because the third argument is false. Attachment happens
    // through addView only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_legent_evaluate_ovulateion_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLegentEvaluateOvulateionTestBinding bind(@NonNull View rootView) {
    // A null view is rejected with the message "rootView". A view of any other type than
    // LinearLayout makes the cast below throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UiLegentEvaluateOvulateionTestBinding((LinearLayout) rootView);
  }
}
