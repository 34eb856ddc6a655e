package com.bm.android.thermometer.module.bind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.bind.R;

/**
 * Binding for widget_device_bind. The fields are the views with ids that the callers use.
 */
public abstract class WidgetDeviceBindBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBind;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final LinearLayout deviceBind;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  protected WidgetDeviceBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBind,
      TextView btnBuy,
      LinearLayout deviceBind,
      ImageView ivDeviceIcon,
      TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBind = btnBind;
    this.btnBuy = btnBuy;
    this.deviceBind = deviceBind;
    this.ivDeviceIcon = ivDeviceIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WidgetDeviceBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widget_device_bind, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WidgetDeviceBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetDeviceBindBinding>inflateInternal(inflater, R.layout.widget_device_bind, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetDeviceBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widget_device_bind, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WidgetDeviceBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetDeviceBindBinding>inflateInternal(inflater, R.layout.widget_device_bind, null, false, component);
  }

  public static WidgetDeviceBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WidgetDeviceBindBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetDeviceBindBinding)bind(component, view, R.layout.widget_device_bind);
  }
}
