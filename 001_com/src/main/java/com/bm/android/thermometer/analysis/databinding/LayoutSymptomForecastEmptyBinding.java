/*
 * Wraps the layout_symptom_forecast_empty layout, whose ScrollView root is the only view the
 * binding exposes. inflate loads the layout, and bind checks that the root is non-null before
 * casting it.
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

public final class LayoutSymptomForecastEmptyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private LayoutSymptomForecastEmptyBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSymptomForecastEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSymptomForecastEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_symptom_forecast_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSymptomForecastEmptyBinding bind(@NonNull View rootView) {
    // No child lookup runs, so bind has only two checks. This null check throws
    // NullPointerException with the message rootView, and the cast throws ClassCastException for a
    // root that is not a ScrollView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSymptomForecastEmptyBinding((ScrollView) rootView);
  }
}
