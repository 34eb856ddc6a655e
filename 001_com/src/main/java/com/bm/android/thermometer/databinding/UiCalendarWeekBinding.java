/*
 * Gives typed access to seven text views, tvWeek0 through tvWeek6, in the ui_calendar_week layout.
 * It is an abstract ViewDataBinding, and a concrete subclass from the library supplies the views
 * in that order to the protected constructor. Each inflate and bind overload ends in
 * ViewDataBinding with this layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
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

public abstract class UiCalendarWeekBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvWeek0;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  @NonNull
  public final TextView tvWeek6;

  /**
   * The seven views arrive in index order and each is stored in the field with the same index. The
   * rest goes to ViewDataBinding.
   */
  protected UiCalendarWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvWeek0, TextView tvWeek1, TextView tvWeek2, TextView tvWeek3, TextView tvWeek4,
      TextView tvWeek5, TextView tvWeek6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWeek0 = tvWeek0;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
    this.tvWeek6 = tvWeek6;
  }

  @NonNull
  public static UiCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, then casts the binding the library returns.
    return ViewDataBinding.<UiCalendarWeekBinding>inflateInternal(inflater, R.layout.ui_calendar_week, root, attachToRoot, component);
  }

  @NonNull
  public static UiCalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view is not yet in any hierarchy.
    return ViewDataBinding.<UiCalendarWeekBinding>inflateInternal(inflater, R.layout.ui_calendar_week, null, false, component);
  }

  public static UiCalendarWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiCalendarWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view tree that is already inflated, the layout id selects the binding class to build.
    return (UiCalendarWeekBinding)bind(component, view, R.layout.ui_calendar_week);
  }
}
