/*
 * Declares the data-binding base for the body-status log screen: typed references to six views
 * plus a bindable view model. setViewModel is abstract, so a subclass supplies it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the activity_body_status_log layout. Both
 * bind overloads go through the superclass bind for that same layout. The overloads without a
 * component use DataBindingUtil's default component. Views arrive through the protected
 * constructor and are stored once in final fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.bodystatuslog.BodyStatusLogViewModel;
import com.bm.android.thermometer.module.bodylog.widget.calendar.CalendarWeekViewPager;
import com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTabView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.widgets.CalendarWeekView;

public abstract class ActivityBodyStatusLogBinding extends ViewDataBinding {
  @NonNull
  public final CalendarWeekView calendarWeek;

  @NonNull
  public final CalendarWeekViewPager daySelectView;

  @NonNull
  public final TextView lhGuide;

  @NonNull
  public final BodyStatusTabView tabView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Nothing in this class writes it, so getViewModel returns null until a subclass assigns it.
   */
  @Bindable
  protected BodyStatusLogViewModel mViewModel;

  protected ActivityBodyStatusLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarWeekView calendarWeek, CalendarWeekViewPager daySelectView,
      TextView lhGuide, BodyStatusTabView tabView, TitleBar titleBar, ViewPager2 viewPager2) {
    // _localFieldCount is forwarded so the superclass can size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarWeek = calendarWeek;
    this.daySelectView = daySelectView;
    this.lhGuide = lhGuide;
    this.tabView = tabView;
    this.titleBar = titleBar;
    this.viewPager2 = viewPager2;
  }

  public abstract void setViewModel(@Nullable BodyStatusLogViewModel viewModel);

  @Nullable
  public BodyStatusLogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBodyStatusLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one. The deprecated overload below
    // does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBodyStatusLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBodyStatusLogBinding>inflateInternal(inflater, R.layout.activity_body_status_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBodyStatusLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBodyStatusLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the result is not attached to any view.
    return ViewDataBinding.<ActivityBodyStatusLogBinding>inflateInternal(inflater, R.layout.activity_body_status_log, null, false, component);
  }

  public static ActivityBodyStatusLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodyStatusLogBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout id, and the cast expects the view to have been
    // inflated from activity_body_status_log.
    return (ActivityBodyStatusLogBinding)bind(component, view, R.layout.activity_body_status_log);
  }
}
