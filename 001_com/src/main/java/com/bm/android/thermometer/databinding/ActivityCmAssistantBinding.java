/*
 * Holds references to the views of the activity_cm_assistant layout, among them a CameraView, the
 * btnCapture and btnRetry buttons, a TitleBar and several frame and linear layouts. It also holds
 * a CMAssistantModel variable. Static factories inflate that layout or bind a view that already
 * exists, and the component-free overloads forward to deprecated ones with
 * DataBindingUtil.getDefaultComponent(). The model is set through the abstract setViewModel.
 * ActivityCmAssistantBindingImpl implements that by storing the model in mViewModel and scheduling
 * a rebind, which attaches the model's click handlers to btnCapture and btnRetry.
 */
package com.bm.android.thermometer.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.CMAssistantModel;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.google.android.cameraview.CameraView;

@SuppressLint("UnknownNullness")
public abstract class ActivityCmAssistantBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewButton btnCapture;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final FrameLayout flRetry;

  @NonNull
  public final FrameLayout flScan;

  @NonNull
  public final FrameLayout groupCameraPreview;

  @NonNull
  public final RelativeLayout groupContent;

  @NonNull
  public final ImageView ivGalleryPic;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNoNetwork;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected CMAssistantModel mViewModel;

  /**
   * Only a subclass can call this. The views are assigned once to final fields, and the view model
   * stays null until setViewModel is called.
   */
  protected ActivityCmAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewButton btnCapture, Button btnRetry, CameraView camera, FrameLayout flRetry,
      FrameLayout flScan, FrameLayout groupCameraPreview, RelativeLayout groupContent,
      ImageView ivGalleryPic, ImageView ivScan, LinearLayout llBottom, LinearLayout llNoNetwork,
      LinearLayout llTop, TitleBar titleBar, TextView tvResult, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCapture = btnCapture;
    this.btnRetry = btnRetry;
    this.camera = camera;
    this.flRetry = flRetry;
    this.flScan = flScan;
    this.groupCameraPreview = groupCameraPreview;
    this.groupContent = groupContent;
    this.ivGalleryPic = ivGalleryPic;
    this.ivScan = ivScan;
    this.llBottom = llBottom;
    this.llNoNetwork = llNoNetwork;
    this.llTop = llTop;
    this.titleBar = titleBar;
    this.tvResult = tvResult;
    this.tvTip = tvTip;
  }

  /**
   * Implementations store the model and schedule a rebind. Passing null is allowed; in the
   * subclass here, it removes the capture and retry click handlers on the next rebind.
   */
  public abstract void setViewModel(@Nullable CMAssistantModel viewModel);

  @Nullable
  public CMAssistantModel getViewModel() {
    // Returns the last model passed to setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static ActivityCmAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCmAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; when attachToRoot is true, the inflated view is also added
    // under it.
    return ViewDataBinding.<ActivityCmAssistantBinding>inflateInternal(inflater, R.layout.activity_cm_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCmAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCmAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the view is left detached.
    return ViewDataBinding.<ActivityCmAssistantBinding>inflateInternal(inflater, R.layout.activity_cm_assistant, null, false, component);
  }

  public static ActivityCmAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCmAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type that ViewDataBinding builds, and the result is cast to
    // this class.
    return (ActivityCmAssistantBinding)bind(component, view, R.layout.activity_cm_assistant);
  }
}
