/*
 * Gives typed access to the views of the activity_picture_detect layout. It declares no view
 * model, so nothing here pushes values into the views and callers drive them directly through the
 * fields. The inflate and bind overloads pass the layout ID to ViewDataBinding, which returns a
 * concrete subclass that fills the fields through the constructor.
 */
package com.bm.android.detector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.detector.OtherDetectShadowView;
import com.bm.android.detector.R;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;

public abstract class ActivityPictureDetectBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewButton btnBack;

  @NonNull
  public final ImageViewButton btnInfo;

  @NonNull
  public final FrameLayout flConfirm;

  @NonNull
  public final ImageViewButton ivConfirm;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final OtherDetectShadowView otherDetect;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvMode;

  /**
   * Views are supplied once by the subclass and stored in final fields. _localFieldCount is the
   * number of observed values the subclass keeps.
   */
  protected ActivityPictureDetectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewButton btnBack, ImageViewButton btnInfo,
      FrameLayout flConfirm, ImageViewButton ivConfirm, ImageView ivPicture,
      OtherDetectShadowView otherDetect, RelativeLayout rlTitle, TextView tvMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnInfo = btnInfo;
    this.flConfirm = flConfirm;
    this.ivConfirm = ivConfirm;
    this.ivPicture = ivPicture;
    this.otherDetect = otherDetect;
    this.rlTitle = rlTitle;
    this.tvMode = tvMode;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller must add the
   * view.
   */
  @NonNull
  public static ActivityPictureDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureDetectBinding>inflateInternal(inflater, R.layout.activity_picture_detect, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the four-argument overload receives a null root and false.
   */
  @NonNull
  public static ActivityPictureDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureDetectBinding>inflateInternal(inflater, R.layout.activity_picture_detect, null, false, component);
  }

  /**
   * The view must be the root of an activity_picture_detect layout, since bind looks it up by that
   * ID and casts the result.
   */
  public static ActivityPictureDetectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureDetectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPictureDetectBinding)bind(component, view, R.layout.activity_picture_detect);
  }
}
