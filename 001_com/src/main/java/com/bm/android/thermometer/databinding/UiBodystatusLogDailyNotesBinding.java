package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.logitem.DailyNotesLogItem;

/**
 * Binding for ui_bodystatus_log_daily_notes. The fields are the views with ids that the callers use.
 */
public abstract class UiBodystatusLogDailyNotesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected DailyNotesLogItem mItem;

  protected UiBodystatusLogDailyNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(@Nullable DailyNotesLogItem item);

  @Nullable
  public DailyNotesLogItem getItem() {
    return mItem;
  }

  @NonNull
  public static UiBodystatusLogDailyNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_bodystatus_log_daily_notes, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiBodystatusLogDailyNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiBodystatusLogDailyNotesBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_daily_notes, root, attachToRoot, component);
  }

  @NonNull
  public static UiBodystatusLogDailyNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_bodystatus_log_daily_notes, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiBodystatusLogDailyNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiBodystatusLogDailyNotesBinding>inflateInternal(inflater, R.layout.ui_bodystatus_log_daily_notes, null, false, component);
  }

  public static UiBodystatusLogDailyNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiBodystatusLogDailyNotesBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiBodystatusLogDailyNotesBinding)bind(component, view, R.layout.ui_bodystatus_log_daily_notes);
  }
}
