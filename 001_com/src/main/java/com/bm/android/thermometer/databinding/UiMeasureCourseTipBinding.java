/*
 * Gives typed access to the ui_measure_course_tip layout: a RelativeLayout root with two images, a
 * LinearLayout and a tip text view. inflate inflates without attaching, attaches the root to the
 * parent only when asked, and passes it to bind. bind checks the four children one by one and
 * builds the binding only when every one is present; otherwise it names the first missing ID in an
 * exception.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;

public final class UiMeasureCourseTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivWrongOrRight;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final TextView tvCourseTip;

  private UiMeasureCourseTipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCourse,
      @NonNull ImageView ivWrongOrRight, @NonNull LinearLayout llCourse,
      @NonNull TextView tvCourseTip) {
    this.rootView = rootView;
    this.ivCourse = ivCourse;
    this.ivWrongOrRight = ivWrongOrRight;
    this.llCourse = llCourse;
    this.tvCourseTip = tvCourseTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiMeasureCourseTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiMeasureCourseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens afterward and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ui_measure_course_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiMeasureCourseTipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null leaves the block early, so afterward id holds the ID of the
    // lookup that failed.
    missingId: {
      id = R.id.iv_course;
      ImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      // If iv_course was missing, this lookup never runs and the message names iv_course.
      id = R.id.iv_wrong_or_right;
      ImageView ivWrongOrRight = ViewBindings.findChildViewById(rootView, id);
      if (ivWrongOrRight == null) {
        break missingId;
      }

      id = R.id.ll_course;
      LinearLayout llCourse = ViewBindings.findChildViewById(rootView, id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.tv_course_tip;
      TextView tvCourseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTip == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout.
      return new UiMeasureCourseTipBinding((RelativeLayout) rootView, ivCourse, ivWrongOrRight,
          llCourse, tvCourseTip);
    }
    // getResourceName turns the numeric ID into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
