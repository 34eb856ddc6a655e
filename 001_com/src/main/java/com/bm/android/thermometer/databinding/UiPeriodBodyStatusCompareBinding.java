/*
 * Declares the typed view fields for the ui_period_body_status_compare layout and the static entry
 * points that produce them. The layout holds a HorizontalScrollView, a StatisticNestedScrollView,
 * a RelativeLayout, a StatAlignSelectorView, a StatisticsView and a StatisticsViewGroup. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps a
 * view that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. The constructor
 * stores the six views it is given without checking them.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.charge.sta.widget.StatAlignSelectorView;
import com.bm.android.thermometer.module.charge.sta.widget.StatisticNestedScrollView;
import com.bm.android.thermometer.module.charge.sta.widget.StatisticsView;
import com.bm.android.thermometer.module.charge.sta.widget.StatisticsViewGroup;

public abstract class UiPeriodBodyStatusCompareBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final StatisticNestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final StatAlignSelectorView selectorAlign;

  @NonNull
  public final StatisticsView sv;

  @NonNull
  public final StatisticsViewGroup svg;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The six views
   * arrive already found, in the order listed, and are kept as final fields.
   */
  protected UiPeriodBodyStatusCompareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView hsv, StatisticNestedScrollView nsv,
      RelativeLayout rlEmpty, StatAlignSelectorView selectorAlign, StatisticsView sv,
      StatisticsViewGroup svg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsv = hsv;
    this.nsv = nsv;
    this.rlEmpty = rlEmpty;
    this.selectorAlign = selectorAlign;
    this.sv = sv;
    this.svg = svg;
  }

  @NonNull
  public static UiPeriodBodyStatusCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root gives layout params, and the view joins root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPeriodBodyStatusCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id, with the returned binding created by the data binding library for
    // it.
    return ViewDataBinding.<UiPeriodBodyStatusCompareBinding>inflateInternal(inflater, R.layout.ui_period_body_status_compare, root, attachToRoot, component);
  }

  @NonNull
  public static UiPeriodBodyStatusCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no parent layout params and stays unattached, so the caller
    // must add getRoot() to the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPeriodBodyStatusCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attaching overload, but with parent null and attachToRoot false fixed.
    return ViewDataBinding.<UiPeriodBodyStatusCompareBinding>inflateInternal(inflater, R.layout.ui_period_body_status_compare, null, false, component);
  }

  @NonNull
  public static UiPeriodBodyStatusCompareBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, with the default component supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPeriodBodyStatusCompareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up a binding for this layout id over the view, and the result is cast to
    // this type.
    return (UiPeriodBodyStatusCompareBinding)bind(component, view, R.layout.ui_period_body_status_compare);
  }
}
