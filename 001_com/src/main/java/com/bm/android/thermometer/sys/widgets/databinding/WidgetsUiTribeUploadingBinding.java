package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.widget.TribeProgressView;
import com.bm.android.thermometer.sys.widgets.R;

/**
 * Binding for widgets_ui_tribe_uploading. The fields are the views with ids that the callers use.
 */
public abstract class WidgetsUiTribeUploadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lavLoading;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TribeProgressView progressView;

  protected WidgetsUiTribeUploadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lavLoading,
      LinearLayout llComplete,
      LinearLayout llLoading,
      TribeProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lavLoading = lavLoading;
    this.llComplete = llComplete;
    this.llLoading = llLoading;
    this.progressView = progressView;
  }

  @NonNull
  public static WidgetsUiTribeUploadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widgets_ui_tribe_uploading, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WidgetsUiTribeUploadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetsUiTribeUploadingBinding>inflateInternal(inflater, R.layout.widgets_ui_tribe_uploading, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetsUiTribeUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widgets_ui_tribe_uploading, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WidgetsUiTribeUploadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetsUiTribeUploadingBinding>inflateInternal(inflater, R.layout.widgets_ui_tribe_uploading, null, false, component);
  }

  public static WidgetsUiTribeUploadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WidgetsUiTribeUploadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetsUiTribeUploadingBinding)bind(component, view, R.layout.widgets_ui_tribe_uploading);
  }
}
