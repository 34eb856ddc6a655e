/*
 * Binds the item_doctor_course_skeleton placeholder, whose root is a NoSkinFrameLayout that is
 * exposed both through getRoot and as flItem. inflate adds the view to the parent only on request;
 * then bind null-checks the root and casts it.
 */
package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.android.module.courses.R;
import com.bm.android.thermometer.sys.widgets.skin.NoSkinFrameLayout;

public final class ItemDoctorCourseSkeletonBinding implements ViewBinding {
  @NonNull
  private final NoSkinFrameLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final NoSkinFrameLayout flItem;

  private ItemDoctorCourseSkeletonBinding(@NonNull NoSkinFrameLayout rootView,
      @NonNull NoSkinFrameLayout flItem) {
    this.rootView = rootView;
    this.flItem = flItem;
  }

  @Override
  @NonNull
  public NoSkinFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorCourseSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorCourseSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true with a null parent, addView below
    // throws.
    View root = inflater.inflate(R.layout.item_doctor_course_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorCourseSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a NoSkinFrameLayout, before the
    // binding is built.
    NoSkinFrameLayout flItem = (NoSkinFrameLayout) rootView;

    return new ItemDoctorCourseSkeletonBinding((NoSkinFrameLayout) rootView, flItem);
  }
}
