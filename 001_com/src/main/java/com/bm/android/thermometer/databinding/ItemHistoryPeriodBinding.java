/*
 * Declares the item_history_period row's view fields and its inflate and bind entry points, and
 * leaves setData to a subclass that pushes the row into the views. Every inflate overload ends in
 * inflateInternal with R.layout.item_history_period. Every bind overload ends in
 * ViewDataBinding.bind with the same layout, and the result is cast to this type. The overloads
 * without a component use DataBindingUtil's default component.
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
import com.bm.android.thermometer.analysis.widgets.PrimaryBarView;
import com.bm.android.thermometer.module.analyze.history.PeriodData;

/**
 * Data-binding holder for R.layout.item_history_period, with the variable data (one day's row).
 */
public abstract class ItemHistoryPeriodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClots;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivCramps;

  /**
   * The subclass sets this bar's value from the row data during each binding pass.
   */
  @NonNull
  public final PrimaryBarView levelBar;

  @NonNull
  public final TextView tvDay;

  @Bindable
  protected PeriodData mData;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The views arrive
   * already found and cast by the subclass.
   */
  protected ItemHistoryPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClots, ImageView ivColor, ImageView ivCramps, PrimaryBarView levelBar,
      TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClots = ivClots;
    this.ivColor = ivColor;
    this.ivCramps = ivCramps;
    this.levelBar = levelBar;
    this.tvDay = tvDay;
  }

  /**
   * The subclass stores the row, marks it dirty and schedules a rebind, so the views change on the
   * next binding pass, not inside this call.
   */
  public abstract void setData(@Nullable PeriodData data);

  @Nullable
  public PeriodData getData() {
    return mData;
  }

  /**
   * root supplies the parent for the row's layout params. With attachToRoot true the row is also
   * added to root.
   */
  @NonNull
  public static ItemHistoryPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static ItemHistoryPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryPeriodBinding>inflateInternal(inflater, R.layout.item_history_period, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the row is inflated detached.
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
  public static ItemHistoryPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the root element's layout_ attributes are not resolved against any
    // container.
    return ViewDataBinding.<ItemHistoryPeriodBinding>inflateInternal(inflater, R.layout.item_history_period, null, false, component);
  }

  @NonNull
  public static ItemHistoryPeriodBinding bind(@NonNull View view) {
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
  public static ItemHistoryPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryPeriodBinding)bind(component, view, R.layout.item_history_period);
  }
}
