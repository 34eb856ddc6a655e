/*
 * Binds the views of the test paper shooting screen layout, so an activity can reach its camera
 * preview, its capture and navigation buttons, its crop and full-mode groups, its title texts and
 * its shadow overlays through typed fields. Both inflate overloads load the layout and then hand
 * the root to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only when all of them are found. A missing child stops binding with a
 * NullPointerException that names its resource, so the layout and this class must declare the same
 * ids and view types.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.google.android.cameraview.CameraView;

/**
 * Holds one final reference for each bound view; instances come only from bind, because the
 * constructor is private.
 */
public final class ActivityTestPaperShootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageViewButton btnBack;

  @NonNull
  public final ImageViewButton btnCapture;

  @NonNull
  public final ImageViewButton btnGallery;

  @NonNull
  public final ImageViewButton btnInfo;

  @NonNull
  public final ImageViewButton btnSwitchCameraMode;

  @NonNull
  public final CameraView camera;

  /**
   * This is the root itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout groupCamera;

  @NonNull
  public final FrameLayout groupCameraPreview;

  @NonNull
  public final RelativeLayout groupCropMode;

  @NonNull
  public final LinearLayout groupFullMode;

  @NonNull
  public final RelativeLayout groupTitle;

  @NonNull
  public final ImageView ivOvulationTestShootingGuide;

  @NonNull
  public final View lowerHalfShadow;

  /**
   * Keeps the ViewStub as it was found at bind time; once inflated, a stub replaces itself in its
   * parent, so this field never points at the inflated result view.
   */
  @NonNull
  public final ViewStub stubTestResult;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvFlashFullMode;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View upperHalfShadow;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private ActivityTestPaperShootBinding(@NonNull FrameLayout rootView,
      @NonNull ImageViewButton btnBack, @NonNull ImageViewButton btnCapture,
      @NonNull ImageViewButton btnGallery, @NonNull ImageViewButton btnInfo,
      @NonNull ImageViewButton btnSwitchCameraMode, @NonNull CameraView camera,
      @NonNull FrameLayout container, @NonNull RelativeLayout groupCamera,
      @NonNull FrameLayout groupCameraPreview, @NonNull RelativeLayout groupCropMode,
      @NonNull LinearLayout groupFullMode, @NonNull RelativeLayout groupTitle,
      @NonNull ImageView ivOvulationTestShootingGuide, @NonNull View lowerHalfShadow,
      @NonNull ViewStub stubTestResult, @NonNull TextView tvFlash, @NonNull TextView tvFlashFullMode,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View upperHalfShadow) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCapture = btnCapture;
    this.btnGallery = btnGallery;
    this.btnInfo = btnInfo;
    this.btnSwitchCameraMode = btnSwitchCameraMode;
    this.camera = camera;
    this.container = container;
    this.groupCamera = groupCamera;
    this.groupCameraPreview = groupCameraPreview;
    this.groupCropMode = groupCropMode;
    this.groupFullMode = groupFullMode;
    this.groupTitle = groupTitle;
    this.ivOvulationTestShootingGuide = ivOvulationTestShootingGuide;
    this.lowerHalfShadow = lowerHalfShadow;
    this.stubTestResult = stubTestResult;
    this.tvFlash = tvFlash;
    this.tvFlashFullMode = tvFlashFullMode;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.upperHalfShadow = upperHalfShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestPaperShootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestPaperShootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build LayoutParams that match
    // the parent, while still returning the root view itself, so bind receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_test_paper_shoot, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; the root is added as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestPaperShootBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the code after the block reports exactly that view; reaching the return means
    // every lookup succeeded.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the views under rootView and returns null when no view has the
      // id, which is the only case that leaves the block early.
      ImageViewButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_capture;
      ImageViewButton btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      ImageViewButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageViewButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_switch_camera_mode;
      ImageViewButton btnSwitchCameraMode = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCameraMode == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      // No lookup is needed here because the container is the root itself; this cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.group_camera;
      RelativeLayout groupCamera = ViewBindings.findChildViewById(rootView, id);
      if (groupCamera == null) {
        break missingId;
      }

      id = R.id.group_camera_preview;
      FrameLayout groupCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (groupCameraPreview == null) {
        break missingId;
      }

      id = R.id.group_crop_mode;
      RelativeLayout groupCropMode = ViewBindings.findChildViewById(rootView, id);
      if (groupCropMode == null) {
        break missingId;
      }

      id = R.id.group_full_mode;
      LinearLayout groupFullMode = ViewBindings.findChildViewById(rootView, id);
      if (groupFullMode == null) {
        break missingId;
      }

      id = R.id.group_title;
      RelativeLayout groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.iv_ovulation_test_shooting_guide;
      ImageView ivOvulationTestShootingGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivOvulationTestShootingGuide == null) {
        break missingId;
      }

      id = R.id.lowerHalfShadow;
      View lowerHalfShadow = ViewBindings.findChildViewById(rootView, id);
      if (lowerHalfShadow == null) {
        break missingId;
      }

      id = R.id.stub_test_result;
      ViewStub stubTestResult = ViewBindings.findChildViewById(rootView, id);
      if (stubTestResult == null) {
        break missingId;
      }

      id = R.id.tv_flash;
      TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tv_flash_full_mode;
      TextView tvFlashFullMode = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashFullMode == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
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

      // Every lookup has passed at this point, so the binding is built from the root and each
      // child, in the constructor's parameter order.
      return new ActivityTestPaperShootBinding((FrameLayout) rootView, btnBack, btnCapture,
          btnGallery, btnInfo, btnSwitchCameraMode, camera, container, groupCamera,
          groupCameraPreview, groupCropMode, groupFullMode, groupTitle, ivOvulationTestShootingGuide,
          lowerHalfShadow, stubTestResult, tvFlash, tvFlashFullMode, tvSubTitle, tvTitle,
          upperHalfShadow);
    }
    // Only reached after a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing title text is reported with a name ending in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
