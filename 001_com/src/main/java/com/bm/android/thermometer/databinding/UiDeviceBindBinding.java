package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

/**
 * Binding for ui_device_bind. The fields are the views with ids that the callers use.
 */
public abstract class UiDeviceBindBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvUnbind;

  protected UiDeviceBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBind,
      TextView tvUnbind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBind = tvBind;
    this.tvUnbind = tvUnbind;
  }

  @NonNull
  public static UiDeviceBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_device_bind, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiDeviceBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiDeviceBindBinding>inflateInternal(inflater, R.layout.ui_device_bind, root, attachToRoot, component);
  }

  @NonNull
  public static UiDeviceBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_device_bind, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiDeviceBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiDeviceBindBinding>inflateInternal(inflater, R.layout.ui_device_bind, null, false, component);
  }

  public static UiDeviceBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiDeviceBindBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiDeviceBindBinding)bind(component, view, R.layout.ui_device_bind);
  }
}
