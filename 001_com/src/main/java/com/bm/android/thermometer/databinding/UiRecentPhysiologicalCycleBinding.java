/*
 * Declares the abstract data binding holder for the recent cycle layout
 * ui_recent_physiological_cycle. It exposes the calendar, the cycle period view, two linear
 * layouts, seven cycle text views and a ViewStubProxy for the description stub. Each inflate
 * overload without a component fills in DataBindingUtil's default component and funnels into
 * ViewDataBinding.inflateInternal with this layout's id; the bind overloads do the same through
 * ViewDataBinding.bind. Subclasses supply the concrete views through the protected constructor,
 * which hands the component, root and local field count to ViewDataBinding before storing the
 * fields.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.current.CyclePeriodView;
import com.bm.android.thermometer.widgets.cycleCalendarView.CycleCalendarView;

public abstract class UiRecentPhysiologicalCycleBinding extends ViewDataBinding {
  @NonNull
  public final CycleCalendarView cycleCalendar;

  @NonNull
  public final CyclePeriodView cyclePeriodView;

  @NonNull
  public final LinearLayout llBlank;

  @NonNull
  public final LinearLayout llCycleFourth;

  /**
   * Wraps a ViewStub, so the described views exist only after the stub is inflated; until then
   * code must go through the proxy rather than expect a child view.
   */
  @NonNull
  public final ViewStubProxy stubDes;

  @NonNull
  public final TextView tvCycleFifth;

  @NonNull
  public final TextView tvCycleFirst;

  @NonNull
  public final TextView tvCycleFourth;

  @NonNull
  public final TextView tvCycleSecond;

  @NonNull
  public final TextView tvCycleSeventh;

  @NonNull
  public final TextView tvCycleSixth;

  @NonNull
  public final TextView tvCycleThird;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many local observable
   * fields the binding tracks.
   */
  protected UiRecentPhysiologicalCycleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CycleCalendarView cycleCalendar, CyclePeriodView cyclePeriodView,
      LinearLayout llBlank, LinearLayout llCycleFourth, ViewStubProxy stubDes, TextView tvCycleFifth,
      TextView tvCycleFirst, TextView tvCycleFourth, TextView tvCycleSecond,
      TextView tvCycleSeventh, TextView tvCycleSixth, TextView tvCycleThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cycleCalendar = cycleCalendar;
    this.cyclePeriodView = cyclePeriodView;
    this.llBlank = llBlank;
    this.llCycleFourth = llCycleFourth;
    this.stubDes = stubDes;
    this.tvCycleFifth = tvCycleFifth;
    this.tvCycleFirst = tvCycleFirst;
    this.tvCycleFourth = tvCycleFourth;
    this.tvCycleSecond = tvCycleSecond;
    this.tvCycleSeventh = tvCycleSeventh;
    this.tvCycleSixth = tvCycleSixth;
    this.tvCycleThird = tvCycleThird;
  }

  @NonNull
  public static UiRecentPhysiologicalCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiRecentPhysiologicalCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding the data binding library
    // creates for its root, cast to this type.
    return ViewDataBinding.<UiRecentPhysiologicalCycleBinding>inflateInternal(inflater, R.layout.ui_recent_physiological_cycle, root, attachToRoot, component);
  }

  @NonNull
  public static UiRecentPhysiologicalCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiRecentPhysiologicalCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiRecentPhysiologicalCycleBinding>inflateInternal(inflater, R.layout.ui_recent_physiological_cycle, null, false, component);
  }

  public static UiRecentPhysiologicalCycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiRecentPhysiologicalCycleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout; the layout id tells the library which
    // binding class to build.
    return (UiRecentPhysiologicalCycleBinding)bind(component, view, R.layout.ui_recent_physiological_cycle);
  }
}
