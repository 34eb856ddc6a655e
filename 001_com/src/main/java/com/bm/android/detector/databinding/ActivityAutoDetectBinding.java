/*
 * Gives typed access to the views of the activity_auto_detect layout and to the
 * AutoDetectViewModel that feeds them. The static inflate overloads create the layout, and the
 * bind overloads wrap a view that was already inflated from it. All of them hand the layout ID to
 * ViewDataBinding, which must return a concrete subclass because this class is abstract. That
 * subclass fills the view fields through the constructor and implements setViewModel, so callers
 * read views straight from the fields and assign the view model once the binding exists.
 */
package com.bm.android.detector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.detector.AutoDetectShadowView;
import com.bm.android.detector.AutoDetectViewModel;
import com.bm.android.detector.OtherDetectShadowView;
import com.bm.android.detector.R;
import com.bm.android.detector.auto.GraphicOverlay;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.text.DashTextView;

public abstract class ActivityAutoDetectBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewButton btnBack;

  @NonNull
  public final ImageViewButton btnInfo;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final ImageViewButton ivFlash;

  @NonNull
  public final OtherDetectShadowView otherDetect;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AutoDetectShadowView translateRectView;

  @NonNull
  public final TextView tvAutoModeTip;

  @NonNull
  public final TextView tvIntellijTips;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final DashTextView tvSwitchMode;

  @Bindable
  protected AutoDetectViewModel mViewModel;

  /**
   * The subclass passes every view it has already looked up in the inflated layout, so each field
   * is final and filled exactly once. _localFieldCount tells the base class how many observable
   * values the subclass will watch.
   */
  protected ActivityAutoDetectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewButton btnBack, ImageViewButton btnInfo, GraphicOverlay graphicOverlay,
      ImageViewButton ivFlash, OtherDetectShadowView otherDetect, PreviewView previewView,
      RelativeLayout rlSwitch, RelativeLayout rlTitle, AutoDetectShadowView translateRectView,
      TextView tvAutoModeTip, TextView tvIntellijTips, TextView tvMode,
      DashTextView tvSwitchMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnInfo = btnInfo;
    this.graphicOverlay = graphicOverlay;
    this.ivFlash = ivFlash;
    this.otherDetect = otherDetect;
    this.previewView = previewView;
    this.rlSwitch = rlSwitch;
    this.rlTitle = rlTitle;
    this.translateRectView = translateRectView;
    this.tvAutoModeTip = tvAutoModeTip;
    this.tvIntellijTips = tvIntellijTips;
    this.tvMode = tvMode;
    this.tvSwitchMode = tvSwitchMode;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind instead of updating the
   * views inside this call.
   */
  public abstract void setViewModel(@Nullable AutoDetectViewModel viewModel);

  @Nullable
  public AutoDetectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the new layout is added to root. With false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityAutoDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoDetectBinding>inflateInternal(inflater, R.layout.activity_auto_detect, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root gets no parent-derived layout parameters until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityAutoDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoDetectBinding>inflateInternal(inflater, R.layout.activity_auto_detect, null, false, component);
  }

  /**
   * The view must be the root of an activity_auto_detect layout, because bind looks it up by that
   * layout ID and the result is cast to this type.
   */
  public static ActivityAutoDetectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoDetectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAutoDetectBinding)bind(component, view, R.layout.activity_auto_detect);
  }
}
