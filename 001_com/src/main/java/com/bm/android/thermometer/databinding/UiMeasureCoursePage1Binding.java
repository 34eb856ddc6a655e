/*
 * Wraps the ui_measure_course_page1 layout, whose root LinearLayout is the only view it exposes.
 * inflate inflates without attaching, adds the root to the parent only when asked, and passes it
 * to bind.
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

import java.util.Objects;

public final class UiMeasureCoursePage1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UiMeasureCoursePage1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiMeasureCoursePage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiMeasureCoursePage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_measure_course_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiMeasureCoursePage1Binding bind(@NonNull View rootView) {
    // With no children to look up, bind only rejects a null view; the cast after it needs the root
    // to be a LinearLayout.
    Objects.requireNonNull(rootView, "rootView");

    return new UiMeasureCoursePage1Binding((LinearLayout) rootView);
  }
}
