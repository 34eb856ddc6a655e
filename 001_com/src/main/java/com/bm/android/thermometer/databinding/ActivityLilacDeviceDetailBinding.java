/*
 * Gives typed access to the views of the activity_lilac_device_detail layout through one public
 * final field per view. Callers get an instance only through the static inflate and bind methods.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id. Both
 * bind overloads end in the base bind(component, view, layoutId). The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() themselves.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.DeviceBindView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

public abstract class ActivityLilacDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonItemView civLilacGuide;

  @NonNull
  public final CommonItemView civVibration;

  @NonNull
  public final DeviceBindView deviceBind;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass passes the four views in the order it unpacks its bindings array. Because the
   * fields are final, each is set once here and keeps pointing at the same view for the life of
   * the binding.
   */
  protected ActivityLilacDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonItemView civLilacGuide, CommonItemView civVibration, DeviceBindView deviceBind,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civLilacGuide = civLilacGuide;
    this.civVibration = civVibration;
    this.deviceBind = deviceBind;
    this.titleBar = titleBar;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
   * supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityLilacDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLilacDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLilacDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_lilac_device_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view has no layout parameters until a container
   * adds it.
   */
  @NonNull
  public static ActivityLilacDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLilacDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLilacDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_lilac_device_detail, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_lilac_device_detail. The cast in the
   * two-argument overload relies on the view coming from that layout.
   */
  public static ActivityLilacDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLilacDeviceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLilacDeviceDetailBinding)bind(component, view, R.layout.activity_lilac_device_detail);
  }
}
