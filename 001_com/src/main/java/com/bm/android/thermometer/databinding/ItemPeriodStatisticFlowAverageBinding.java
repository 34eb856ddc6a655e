/*
 * Binds the period-statistic flow-average item layout to a FlowData value and exposes its tvDay
 * text view. setData is abstract: the subclass must store the value and push it into the views.
 * Every static factory ends in either inflateInternal or the base bind, using the
 * item_period_statistic_flow_average layout, so the caller gets a typed binding from any entry
 * point. The overloads without a component argument fill in DataBindingUtil's default component.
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

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.charge.sta.FlowData;

public abstract class ItemPeriodStatisticFlowAverageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  /**
   * Marked Bindable so property-change notifications can refer to it. getData returns it as it is,
   * so it stays null until setData has stored a value.
   */
  @Bindable
  protected FlowData mData;

  /**
   * The subclass passes in views it has already located. _localFieldCount goes straight to
   * ViewDataBinding, and tvDay is only stored.
   */
  protected ItemPeriodStatisticFlowAverageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
  }

  public abstract void setData(@Nullable FlowData data);

  @Nullable
  public FlowData getData() {
    return mData;
  }

  @NonNull
  public static ItemPeriodStatisticFlowAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot lets root supply layout params even when the view is not
    // attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPeriodStatisticFlowAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_period_statistic_flow_average, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPeriodStatisticFlowAverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPeriodStatisticFlowAverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_period_statistic_flow_average, null, false, component);
  }

  @NonNull
  public static ItemPeriodStatisticFlowAverageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPeriodStatisticFlowAverageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for this layout id, so the
    // view must come from item_period_statistic_flow_average.
    return (ItemPeriodStatisticFlowAverageBinding)bind(component, view, R.layout.item_period_statistic_flow_average);
  }
}
