/*
 * Holds the LinearLayout root of the item_courses_skeleton layout for inflating or binding a
 * placeholder lesson row; it exposes no child views. Every inflate path ends in bind, which
 * null-checks the root and casts it.
 */
package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.module.courses.R;

public final class ItemCoursesSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCoursesSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursesSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursesSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching happens on the next line.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_courses_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursesSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemCoursesSkeletonBinding((LinearLayout) rootView);
  }
}
