package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.logitem.PeriodTop;

/**
 * Binding for ui_bodystatus_log_period_top. The fields are the views with ids that the callers use.
 */
public abstract class UiBodystatusLogPeriodTopBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvEditPeriod;

  @Bindable
  protected PeriodTop mPeriodTop;

  protected UiBodystatusLogPeriodTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentLayout,
      ImageView ivIcon,
      TextView tvEditPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.ivIcon = ivIcon;
    this.tvEditPeriod = tvEditPeriod;
  }

  public abstract void setPeriodTop(@Nullable PeriodTop periodTop);

  @Nullable
  public PeriodTop getPeriodTop() {
    return mPeriodTop;
  }

  @NonNull
  public static UiBodystatusLogPeriodTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_bodystatus_log_period_top, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiBodystatusLogPeriodTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiBodystatusLogPeriodTopBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_period_top, root, attachToRoot, component);
  }

  @NonNull
  public static UiBodystatusLogPeriodTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_bodystatus_log_period_top, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiBodystatusLogPeriodTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiBodystatusLogPeriodTopBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_period_top, null, false, component);
  }

  public static UiBodystatusLogPeriodTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiBodystatusLogPeriodTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiBodystatusLogPeriodTopBinding)bind(component, view, R.layout.ui_bodystatus_log_period_top);
  }
}
