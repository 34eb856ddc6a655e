package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.logitem.SleepLogItem;

/**
 * Binding for ui_bodystatus_log_sleep. The fields are the views with ids that the callers use.
 */
public abstract class UiBodystatusLogSleepBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SleepLogItem mItem;

  protected UiBodystatusLogSleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable SleepLogItem item);

  @Nullable
  public SleepLogItem getItem() {
    return mItem;
  }

  @NonNull
  public static UiBodystatusLogSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_bodystatus_log_sleep, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiBodystatusLogSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiBodystatusLogSleepBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static UiBodystatusLogSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_bodystatus_log_sleep, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiBodystatusLogSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiBodystatusLogSleepBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_sleep, null, false, component);
  }

  public static UiBodystatusLogSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiBodystatusLogSleepBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiBodystatusLogSleepBinding)bind(component, view, R.layout.ui_bodystatus_log_sleep);
  }
}
