package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

/**
 * Data-binding holder for R.layout.item_horizontal_day_of_month, with two text views, tvIndex and
 * tvItemDay.
 */
public abstract class ItemHorizontalDayOfMonthBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvItemDay;

  protected ItemHorizontalDayOfMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvIndex, TextView tvItemDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndex = tvIndex;
    this.tvItemDay = tvItemDay;
  }

  @NonNull
  public static ItemHorizontalDayOfMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The root supplies layout params, and the view is
    // attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static ItemHorizontalDayOfMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHorizontalDayOfMonthBinding>inflateInternal(inflater, R.layout.item_horizontal_day_of_month, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHorizontalDayOfMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view comes back detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static ItemHorizontalDayOfMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHorizontalDayOfMonthBinding>inflateInternal(inflater, R.layout.item_horizontal_day_of_month, null, false, component);
  }

  @NonNull
  public static ItemHorizontalDayOfMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  @NonNull
  public static ItemHorizontalDayOfMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_horizontal_day_of_month layout, or the cast to this
    // type fails.
    return (ItemHorizontalDayOfMonthBinding)bind(component, view, R.layout.item_horizontal_day_of_month);
  }
}
