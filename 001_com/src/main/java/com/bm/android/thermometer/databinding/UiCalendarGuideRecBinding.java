/*
 * Wraps the calendar guide layout, whose root is a FrameLayout with no child views exposed, so the
 * binding carries only the root. bind checks the root for null explicitly because it has no
 * lookups that would fail first.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.thermometer.R;

public final class UiCalendarGuideRecBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private UiCalendarGuideRecBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCalendarGuideRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCalendarGuideRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; if attachToParent is true, the root is added below and parent
    // must be non-null.
    View root = inflater.inflate(R.layout.ui_calendar_guide_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCalendarGuideRecBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation of the input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than FrameLayout throws ClassCastException here.
    return new UiCalendarGuideRecBinding((FrameLayout) rootView);
  }
}
