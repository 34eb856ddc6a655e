/*
 * Abstract data-binding class for the ui_home_bind_view layout, exposing an ImageViewButton, a
 * LoadingImageView and an ImageView as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource ID. Every bind overload ends in
 * ViewDataBinding.bind with the same ID. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so callers pass a component only when they need a
 * non-default one.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;
import com.bm.android.thermometer.sys.widgets.loading.LoadingImageView;

public abstract class UiHomeBindViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageViewButton ivIcon;

  @NonNull
  public final LoadingImageView ivLoading;

  @NonNull
  public final ImageView ivRedPoint;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. The subclass
   * passes the three views it has already located in the inflated tree.
   */
  protected UiHomeBindViewBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageViewButton ivIcon, @NonNull LoadingImageView ivLoading,
      @NonNull ImageView ivRedPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivLoading = ivLoading;
    this.ivRedPoint = ivRedPoint;
  }

  @NonNull
  public static UiHomeBindViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiHomeBindViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument is spelled out because inflateInternal is generic and its result type
    // comes from the call site. root and attachToRoot go through unchanged.
    return ViewDataBinding.<UiHomeBindViewBinding>inflateInternal(inflater, R.layout.ui_home_bind_view, root, attachToRoot, component);
  }

  @NonNull
  public static UiHomeBindViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component for the detached, parentless form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiHomeBindViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached to anything.
    return ViewDataBinding.<UiHomeBindViewBinding>inflateInternal(inflater, R.layout.ui_home_bind_view, null, false, component);
  }

  @NonNull
  public static UiHomeBindViewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiHomeBindViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the result is cast to this class.
    return (UiHomeBindViewBinding)bind(component, view, R.layout.ui_home_bind_view);
  }
}
