/*
 * Data-binding base for ui_calendar_month, holding the RecyclerView and the bindable
 * monthDescriptor variable that the header text is built from. setMonthDescriptor is abstract so
 * the subclass can mark the binding dirty and rebind, while getMonthDescriptor only returns the
 * stored field. The inflate overloads end in inflateInternal with this layout id, and bind goes
 * through ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is used when no component is
 * given.
 */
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
import com.bm.android.thermometer.module.calendar.monthview.MonthDescriptor;

public abstract class UiCalendarMonthBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MonthDescriptor mMonthDescriptor;

  protected UiCalendarMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setMonthDescriptor(@Nullable MonthDescriptor monthDescriptor);

  /**
   * Returns null until a descriptor has been set.
   */
  @Nullable
  public MonthDescriptor getMonthDescriptor() {
    return mMonthDescriptor;
  }

  @NonNull
  public static UiCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<UiCalendarMonthBinding>inflateInternal(inflater, R.layout.ui_calendar_month, root, attachToRoot, component);
  }

  @NonNull
  public static UiCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiCalendarMonthBinding>inflateInternal(inflater, R.layout.ui_calendar_month, null, false, component);
  }

  public static UiCalendarMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiCalendarMonthBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiCalendarMonthBinding)bind(component, view, R.layout.ui_calendar_month);
  }
}
