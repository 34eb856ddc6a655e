/*
 * Abstract data-binding class for ui_home_page_device_banner. It exposes five views of that layout
 * as final fields: a HomePageBannerDate, an ImageView, a CountView, a DashTextView and a TextView.
 * Every inflate overload calls ViewDataBinding.inflateInternal, and every bind overload calls
 * ViewDataBinding.bind, each with R.layout.ui_home_page_device_banner. The library call returns
 * the binding instance for that layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.banner.HomePageBannerDate;
import com.bm.android.thermometer.module.home.widgets.CountView;
import com.bm.android.thermometer.sys.widgets.text.DashTextView;

public abstract class UiHomePageDeviceBannerBinding extends ViewDataBinding {

  @NonNull
  public final HomePageBannerDate hpbDate;

  @NonNull
  public final ImageView ivTemUnit;

  @NonNull
  public final CountView tvData;

  @NonNull
  public final DashTextView tvHistory;

  @NonNull
  public final TextView tvTime;

  /**
   * The superclass takes the component, root and observable field count; the five views are stored
   * exactly as the subclass passes them.
   */
  protected UiHomePageDeviceBannerBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull HomePageBannerDate hpbDate, @NonNull ImageView ivTemUnit,
      @NonNull CountView tvData, @NonNull DashTextView tvHistory, @NonNull TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hpbDate = hpbDate;
    this.ivTemUnit = ivTemUnit;
    this.tvData = tvData;
    this.tvHistory = tvHistory;
    this.tvTime = tvTime;
  }

  @NonNull
  public static UiHomePageDeviceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiHomePageDeviceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument sets inflateInternal's generic return type to this class.
    return ViewDataBinding.<UiHomePageDeviceBannerBinding>inflateInternal(inflater, R.layout.ui_home_page_device_banner, root, attachToRoot, component);
  }

  @NonNull
  public static UiHomePageDeviceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, detached form using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiHomePageDeviceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach: the inflated root has no layout params from a parent and is
    // not added to one.
    return ViewDataBinding.<UiHomePageDeviceBannerBinding>inflateInternal(inflater, R.layout.ui_home_page_device_banner, null, false, component);
  }

  @NonNull
  public static UiHomePageDeviceBannerBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiHomePageDeviceBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the result is cast to this class.
    return (UiHomePageDeviceBannerBinding)bind(component, view, R.layout.ui_home_page_device_banner);
  }
}
