package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.logitem.SexLogItem;

/**
 * Binding for ui_bodystatus_log_sex. The fields are the views with ids that the callers use.
 */
public abstract class UiBodystatusLogSexBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SexLogItem mItem;

  protected UiBodystatusLogSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable SexLogItem item);

  @Nullable
  public SexLogItem getItem() {
    return mItem;
  }

  @NonNull
  public static UiBodystatusLogSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_bodystatus_log_sex, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiBodystatusLogSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiBodystatusLogSexBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_sex, root, attachToRoot, component);
  }

  @NonNull
  public static UiBodystatusLogSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_bodystatus_log_sex, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiBodystatusLogSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiBodystatusLogSexBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_sex, null, false, component);
  }

  public static UiBodystatusLogSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiBodystatusLogSexBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiBodystatusLogSexBinding)bind(component, view, R.layout.ui_bodystatus_log_sex);
  }
}
