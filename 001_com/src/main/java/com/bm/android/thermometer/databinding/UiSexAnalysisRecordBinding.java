/*
 * Wraps the ui_sex_analysis_record layout, whose root is a single TextView, in a ViewBinding.
 * inflate creates the view tree and passes it to bind, which only checks for null and casts, so
 * getRoot returns that same TextView.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.R;

public final class UiSexAnalysisRecordBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private UiSexAnalysisRecordBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSexAnalysisRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSexAnalysisRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand still applies layout
    // params from parent. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.ui_sex_analysis_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSexAnalysisRecordBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UiSexAnalysisRecordBinding((TextView) rootView);
  }
}
