/*
 * Binds the activity_pregnant_take_photo layout: a FrameLayout root holding an ImageView and a
 * camera view. inflate creates the tree and calls bind, which requires both children and throws a
 * NullPointerException naming whichever is absent first.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.pregnancy.BelvatixJCamearView;

public final class ActivityPregnantTakePhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final BelvatixJCamearView jacameraView;

  /**
   * Instances come only from bind, so both view fields are non-null.
   */
  private ActivityPregnantTakePhotoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBack, @NonNull BelvatixJCamearView jacameraView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.jacameraView = jacameraView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPregnantTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPregnantTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here. The tree is added below when requested, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_pregnant_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPregnantTakePhotoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // break leaves the block with id naming the view that was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jacamera_view;
      BelvatixJCamearView jacameraView = ViewBindings.findChildViewById(rootView, id);
      if (jacameraView == null) {
        break missingId;
      }

      // Both lookups succeeded. iv_back is checked before jacamera_view, so if both are absent,
      // iv_back is the one reported.
      return new ActivityPregnantTakePhotoBinding((FrameLayout) rootView, ivBack, jacameraView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
