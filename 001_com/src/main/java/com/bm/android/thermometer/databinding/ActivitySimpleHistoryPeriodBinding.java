/*
 * Declares the view fields and the bindable view model of the simple history-period screen, and
 * gives static factory methods to create the binding. Each inflate or bind call goes through the
 * data binding library, which picks the concrete subclass for
 * R.layout.activity_simple_history_period. Subclasses set mViewModel and refresh the views.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.history.SimpleHistoryPeriodViewModel;
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * Abstract, so instances come only from the static factories, which return the concrete subclass.
 */
public abstract class ActivitySimpleHistoryPeriodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnalysisCycles;

  @NonNull
  public final ImageView ivCurve;

  @NonNull
  public final ImageView ivOvulation;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCurve;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvOvulation;

  /**
   * Set by the subclass's setViewModel, and read by getViewModel and the binding pass.
   */
  @Bindable
  protected SimpleHistoryPeriodViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields that the subclass watches.
   */
  protected ActivitySimpleHistoryPeriodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAnalysisCycles, ImageView ivCurve, ImageView ivOvulation,
      TitleBar titleBar, TextView tvCurve, TextView tvCycle, TextView tvOvulation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnalysisCycles = ivAnalysisCycles;
    this.ivCurve = ivCurve;
    this.ivOvulation = ivOvulation;
    this.titleBar = titleBar;
    this.tvCurve = tvCurve;
    this.tvCycle = tvCycle;
    this.tvOvulation = tvOvulation;
  }

  public abstract void setViewModel(@Nullable SimpleHistoryPeriodViewModel viewModel);

  @Nullable
  public SimpleHistoryPeriodViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySimpleHistoryPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleHistoryPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout's binding class is this one; inflateInternal chooses it
    // from the layout id.
    return (ActivitySimpleHistoryPeriodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_simple_history_period, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimpleHistoryPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleHistoryPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySimpleHistoryPeriodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_simple_history_period, null, false, component);
  }

  public static ActivitySimpleHistoryPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimpleHistoryPeriodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree instead of inflating one, with the layout id naming the expected
    // binding type.
    return (ActivitySimpleHistoryPeriodBinding)bind(component, view, R.layout.activity_simple_history_period);
  }
}
