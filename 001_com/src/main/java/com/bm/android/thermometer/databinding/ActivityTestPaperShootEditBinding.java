/*
 * Binds the shoot edit layout, whose root FrameLayout is the only view it exposes; bind does no
 * child lookups and just wraps the root, and both inflate overloads load the layout and delegate
 * to bind.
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

public final class ActivityTestPaperShootEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityTestPaperShootEditBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestPaperShootEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestPaperShootEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_paper_shoot_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestPaperShootEditBinding bind(@NonNull View rootView) {
    // Null is rejected here with a NullPointerException naming the parameter; a non-null root that
    // is not a FrameLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTestPaperShootEditBinding((FrameLayout) rootView);
  }
}
