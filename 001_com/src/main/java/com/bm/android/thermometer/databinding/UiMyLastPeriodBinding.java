/*
 * Holds typed references to the ten id-bearing views of the ui_my_last_period layout and provides
 * the static ways to obtain them. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. Each bind overload passes an existing view and the same id to
 * ViewDataBinding.bind. The overloads without a component fill in DataBindingUtil's default one.
 * The class is abstract: UiMyLastPeriodBindingImpl extends it and passes the looked-up views to
 * the protected constructor, which fixes them in final fields for the life of the binding.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.CalendarWeekView;

public abstract class UiMyLastPeriodBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnForget;

  @NonNull
  public final ImageView btnMonthNext;

  @NonNull
  public final ImageView btnMonthPrepare;

  @NonNull
  public final CalendarWeekView calendarWeek;

  @NonNull
  public final RelativeLayout llConfirm;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitleSet;

  /**
   * Only subclasses call this. The base constructor records the component, the root and the number
   * of observed fields before the fields are set. Each view argument is stored exactly as passed.
   */
  protected UiMyLastPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, TextView btnForget, ImageView btnMonthNext, ImageView btnMonthPrepare,
      CalendarWeekView calendarWeek, RelativeLayout llConfirm, RelativeLayout llContent,
      RecyclerView recyclerView, TextView tvMonth, TextView tvTitleSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnForget = btnForget;
    this.btnMonthNext = btnMonthNext;
    this.btnMonthPrepare = btnMonthPrepare;
    this.calendarWeek = calendarWeek;
    this.llConfirm = llConfirm;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.tvMonth = tvMonth;
    this.tvTitleSet = tvTitleSet;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component, so the two
   * behave the same apart from the component.
   */
  @NonNull
  public static UiMyLastPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UiMyLastPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the layout inflater. With attachToRoot false, root only
    // supplies layout parameters and the new view stays detached. The type argument on
    // inflateInternal lets the result be returned without a cast.
    return ViewDataBinding.<UiMyLastPeriodBinding>inflateInternal(inflater, R.layout.ui_my_last_period, root, attachToRoot, component);
  }

  @NonNull
  public static UiMyLastPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is looked up again on every call rather than cached here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UiMyLastPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout's root keeps no parent layout
    // parameters and is not added to any container.
    return ViewDataBinding.<UiMyLastPeriodBinding>inflateInternal(inflater, R.layout.ui_my_last_period, null, false, component);
  }

  /**
   * Expects a view inflated from ui_my_last_period. The layout id passed further down is what
   * ViewDataBinding.bind uses to choose the binding.
   */
  public static UiMyLastPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UiMyLastPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a UiMyLastPeriodBinding. A view
    // from a different layout would not produce one.
    return (UiMyLastPeriodBinding)bind(component, view, R.layout.ui_my_last_period);
  }
}
