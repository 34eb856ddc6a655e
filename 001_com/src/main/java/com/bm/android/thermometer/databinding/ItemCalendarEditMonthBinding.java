/*
 * Declares the views of the item_calendar_edit_month layout (a RecyclerView, a BmLottieAnimView
 * and a title TextView) and the MonthDescriptor variable that drives the title. setMonthDescriptor
 * is abstract, so the concrete binding stores the value, marks it dirty and schedules a rebind.
 * getMonthDescriptor returns whatever was last stored. The static inflate and bind factories all
 * go through the data binding library with R.layout.item_calendar_edit_month, and use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.monthview.MonthDescriptor;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public abstract class ItemCalendarEditMonthBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BmLottieAnimView todayLottie;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MonthDescriptor mMonthDescriptor;

  protected ItemCalendarEditMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, BmLottieAnimView todayLottie, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.todayLottie = todayLottie;
    this.tvTitle = tvTitle;
  }

  /**
   * ItemCalendarEditMonthBindingImpl stores the value and schedules a rebind; the title changes on
   * that later pass, not during this call.
   */
  public abstract void setMonthDescriptor(@Nullable MonthDescriptor monthDescriptor);

  @Nullable
  public MonthDescriptor getMonthDescriptor() {
    return mMonthDescriptor;
  }

  @NonNull
  public static ItemCalendarEditMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_calendar_edit_month, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemCalendarEditMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarEditMonthBinding>inflateInternal(inflater, R.layout.item_calendar_edit_month, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarEditMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must add the returned root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_calendar_edit_month, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemCalendarEditMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarEditMonthBinding>inflateInternal(inflater, R.layout.item_calendar_edit_month, null, false, component);
  }

  public static ItemCalendarEditMonthBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCalendarEditMonthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCalendarEditMonthBinding)bind(component, view, R.layout.item_calendar_edit_month);
  }
}
