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
import com.bm.android.thermometer.module.bodylog.logitem.EatingHabitsLogItem;

/**
 * Binding for ui_bodystatus_log_diet. The fields are the views with ids that the callers use.
 */
public abstract class UiBodystatusLogDietBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected EatingHabitsLogItem mItem;

  protected UiBodystatusLogDietBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable EatingHabitsLogItem item);

  @Nullable
  public EatingHabitsLogItem getItem() {
    return mItem;
  }

  @NonNull
  public static UiBodystatusLogDietBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_bodystatus_log_diet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiBodystatusLogDietBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiBodystatusLogDietBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_diet, root, attachToRoot, component);
  }

  @NonNull
  public static UiBodystatusLogDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_bodystatus_log_diet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiBodystatusLogDietBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiBodystatusLogDietBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_diet, null, false, component);
  }

  public static UiBodystatusLogDietBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiBodystatusLogDietBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiBodystatusLogDietBinding)bind(component, view, R.layout.ui_bodystatus_log_diet);
  }
}
