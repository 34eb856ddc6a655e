package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.widget.calendar.DayItem;

/**
 * Binding for ui_calendar_day_today_item. The fields are the views with ids that the callers use.
 */
public abstract class UiCalendarDayTodayItemBinding extends ViewDataBinding {
  @Bindable
  protected DayItem mItem;

  protected UiCalendarDayTodayItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DayItem item);

  @Nullable
  public DayItem getItem() {
    return mItem;
  }

  @NonNull
  public static UiCalendarDayTodayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_calendar_day_today_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiCalendarDayTodayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiCalendarDayTodayItemBinding>inflateInternal(inflater, R.layout.ui_calendar_day_today_item, root, attachToRoot, component);
  }

  @NonNull
  public static UiCalendarDayTodayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_calendar_day_today_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiCalendarDayTodayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiCalendarDayTodayItemBinding>inflateInternal(inflater, R.layout.ui_calendar_day_today_item, null, false, component);
  }

  public static UiCalendarDayTodayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiCalendarDayTodayItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiCalendarDayTodayItemBinding)bind(component, view, R.layout.ui_calendar_day_today_item);
  }
}
