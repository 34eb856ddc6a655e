/*
 * Wraps the FrameLayout root of the item_course_title_skeleton layout, so callers can inflate a
 * placeholder title or bind an existing view and get the root back with its concrete type. Every
 * inflate path ends in bind, which only null-checks the view and casts it.
 */
package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.module.courses.R;

public final class ItemCourseTitleSkeletonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemCourseTitleSkeletonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTitleSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTitleSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params. The
    // view is then added by hand, so attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_course_title_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTitleSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new ItemCourseTitleSkeletonBinding((FrameLayout) rootView);
  }
}
