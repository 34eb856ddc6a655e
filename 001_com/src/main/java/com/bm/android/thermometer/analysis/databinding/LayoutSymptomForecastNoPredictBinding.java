/*
 * Holds the inflated layout_symptom_forecast_no_predict tree, whose root is a ScrollView and which
 * exposes no child views; both inflate overloads end in bind, which only checks and casts the
 * root.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.analysis.R;

public final class LayoutSymptomForecastNoPredictBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private LayoutSymptomForecastNoPredictBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSymptomForecastNoPredictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSymptomForecastNoPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater work out the root's layout parameters, but attaching is left to
    // the next step, so the inflated ScrollView is what gets bound rather than the parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_symptom_forecast_no_predict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSymptomForecastNoPredictBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSymptomForecastNoPredictBinding((ScrollView) rootView);
  }
}
