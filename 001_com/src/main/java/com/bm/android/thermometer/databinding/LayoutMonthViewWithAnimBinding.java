/*
 * Declares the data-binding type for layout_month_view_with_anim and exposes its MonthView and
 * Lottie animation view as final fields that a concrete subclass fills in. Each inflate overload
 * funnels into ViewDataBinding.inflateInternal with that layout id. Both bind overloads hand the
 * view to the library lookup, which picks the implementation class by layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.newmonth.MonthView;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public abstract class LayoutMonthViewWithAnimBinding extends ViewDataBinding {
  @NonNull
  public final BmLottieAnimView lavToday;

  @NonNull
  public final MonthView month;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected LayoutMonthViewWithAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BmLottieAnimView lavToday, MonthView month) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lavToday = lavToday;
    this.month = month;
  }

  @NonNull
  public static LayoutMonthViewWithAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMonthViewWithAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the result is this layout's binding
    // rather than a bare view, and it attaches to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutMonthViewWithAnimBinding>inflateInternal(inflater, R.layout.layout_month_view_with_anim, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMonthViewWithAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMonthViewWithAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMonthViewWithAnimBinding>inflateInternal(inflater, R.layout.layout_month_view_with_anim, null, false, component);
  }

  public static LayoutMonthViewWithAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMonthViewWithAnimBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup keys on this layout id, and the cast assumes the view was inflated from this
    // layout.
    return (LayoutMonthViewWithAnimBinding)bind(component, view, R.layout.layout_month_view_with_anim);
  }
}
