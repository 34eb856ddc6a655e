/*
 * Data-binding base for the activity_bind_device_search layout, exposing the title bar, the search
 * image view and the tip text as final fields. Every inflate overload ends in inflateInternal with
 * this layout id, and bind goes through ViewDataBinding.bind. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). The concrete subclass passes the views found in the
 * inflated layout to the protected constructor.
 */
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
import com.bm.android.thermometer.module.bind.SearchDeviceImageView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public abstract class ActivityBindDeviceSearchBinding extends ViewDataBinding {
  @NonNull
  public final SearchDeviceImageView ivSearchBle;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvSearchTip;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * must be given in this order: image view, title bar, tip text.
   */
  protected ActivityBindDeviceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchDeviceImageView ivSearchBle, TitleBar toolbar, TextView tvSearchTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearchBle = ivSearchBle;
    this.toolbar = toolbar;
    this.tvSearchTip = tvSearchTip;
  }

  @NonNull
  public static ActivityBindDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever has been set globally on DataBindingUtil, and it may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindDeviceSearchBinding>inflateInternal(inflater, R.layout.activity_bind_device_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindDeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindDeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created detached and no parent layout params are applied to its
    // root.
    return ViewDataBinding.<ActivityBindDeviceSearchBinding>inflateInternal(inflater, R.layout.activity_bind_device_search, null, false, component);
  }

  public static ActivityBindDeviceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindDeviceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindDeviceSearchBinding)bind(component, view, R.layout.activity_bind_device_search);
  }
}
