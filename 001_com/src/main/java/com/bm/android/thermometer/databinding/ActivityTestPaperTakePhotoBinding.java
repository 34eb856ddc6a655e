/*
 * Binds the test paper take photo layout, giving typed access to the camera preview, the capture
 * and back buttons, the confirm group with its confirm and repeal controls, the crop and title
 * groups, the capture tip and title texts, and the two shadow views. The inflate overloads load
 * the layout and pass its root to bind. bind looks up each required child by id, in order, and
 * builds the binding only when all of them are present. The first missing id ends binding with a
 * NullPointerException that names that resource.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.google.android.cameraview.CameraView;

public final class ActivityTestPaperTakePhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageViewButton btnBack;

  @NonNull
  public final ImageViewButton btnCapture;

  @NonNull
  public final CameraView camera;

  /**
   * This is the same object as the root FrameLayout, taken by a cast rather than by a lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flConfirm;

  @NonNull
  public final RelativeLayout groupCropMode;

  @NonNull
  public final RelativeLayout groupTitle;

  @NonNull
  public final ImageViewButton ivConfirm;

  /**
   * Typed as a plain ImageView, unlike the ImageViewButton used for ivConfirm, so the layout must
   * declare it with a compatible class.
   */
  @NonNull
  public final ImageView ivRepeal;

  @NonNull
  public final View lowerHalfShadow;

  @NonNull
  public final TextView tvCaptureTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View upperHalfShadow;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ActivityTestPaperTakePhotoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageViewButton btnBack, @NonNull ImageViewButton btnCapture,
      @NonNull CameraView camera, @NonNull FrameLayout container, @NonNull FrameLayout flConfirm,
      @NonNull RelativeLayout groupCropMode, @NonNull RelativeLayout groupTitle,
      @NonNull ImageViewButton ivConfirm, @NonNull ImageView ivRepeal,
      @NonNull View lowerHalfShadow, @NonNull TextView tvCaptureTip, @NonNull TextView tvTitle,
      @NonNull View upperHalfShadow) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCapture = btnCapture;
    this.camera = camera;
    this.container = container;
    this.flConfirm = flConfirm;
    this.groupCropMode = groupCropMode;
    this.groupTitle = groupTitle;
    this.ivConfirm = ivConfirm;
    this.ivRepeal = ivRepeal;
    this.lowerHalfShadow = lowerHalfShadow;
    this.tvCaptureTip = tvCaptureTip;
    this.tvTitle = tvTitle;
    this.upperHalfShadow = upperHalfShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestPaperTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root unattached and without LayoutParams derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestPaperTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to shape the root's LayoutParams; attach is false so that the
    // inflater returns the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_test_paper_take_photo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestPaperTakePhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out here with id still set to the missing view's id; falling through
    // to the return means every required view was found.
    missingId: {
      id = R.id.btn_back;
      ImageViewButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_capture;
      ImageViewButton btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      // The container is the root, so this cast throws ClassCastException when the root is not a
      // FrameLayout, before any later lookup runs.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.fl_confirm;
      FrameLayout flConfirm = ViewBindings.findChildViewById(rootView, id);
      if (flConfirm == null) {
        break missingId;
      }

      id = R.id.group_crop_mode;
      RelativeLayout groupCropMode = ViewBindings.findChildViewById(rootView, id);
      if (groupCropMode == null) {
        break missingId;
      }

      id = R.id.group_title;
      RelativeLayout groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageViewButton ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_repeal;
      ImageView ivRepeal = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeal == null) {
        break missingId;
      }

      id = R.id.lowerHalfShadow;
      View lowerHalfShadow = ViewBindings.findChildViewById(rootView, id);
      if (lowerHalfShadow == null) {
        break missingId;
      }

      id = R.id.tv_capture_tip;
      TextView tvCaptureTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptureTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upperHalfShadow;
      View upperHalfShadow = ViewBindings.findChildViewById(rootView, id);
      if (upperHalfShadow == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two views of the same type,
      // such as btnBack and btnCapture, would still compile but would bind the wrong views.
      return new ActivityTestPaperTakePhotoBinding((FrameLayout) rootView, btnBack, btnCapture,
          camera, container, flConfirm, groupCropMode, groupTitle, ivConfirm, ivRepeal,
          lowerHalfShadow, tvCaptureTip, tvTitle, upperHalfShadow);
    }
    // Converts the id left by the break into its resource name, so a layout without iv_repeal
    // yields a message ending in id/iv_repeal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
