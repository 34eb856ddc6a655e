package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.widget.calendar.DayItem;

/**
 * Binding for ui_calendar_day_special_item. The fields are the views with ids that the callers use.
 */
public abstract class UiCalendarDaySpecialItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSmallLegend;

  @NonNull
  public final TextView tvDay;

  @Bindable
  protected DayItem mItem;

  protected UiCalendarDaySpecialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg,
      ImageView ivSmallLegend,
      TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivSmallLegend = ivSmallLegend;
    this.tvDay = tvDay;
  }

  public abstract void setItem(@Nullable DayItem item);

  @Nullable
  public DayItem getItem() {
    return mItem;
  }

  @NonNull
  public static UiCalendarDaySpecialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_calendar_day_special_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiCalendarDaySpecialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiCalendarDaySpecialItemBinding>inflateInternal(inflater, R.layout.ui_calendar_day_special_item, root, attachToRoot, component);
  }

  @NonNull
  public static UiCalendarDaySpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_calendar_day_special_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiCalendarDaySpecialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiCalendarDaySpecialItemBinding>inflateInternal(inflater, R.layout.ui_calendar_day_special_item, null, false, component);
  }

  public static UiCalendarDaySpecialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiCalendarDaySpecialItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiCalendarDaySpecialItemBinding)bind(component, view, R.layout.ui_calendar_day_special_item);
  }
}
