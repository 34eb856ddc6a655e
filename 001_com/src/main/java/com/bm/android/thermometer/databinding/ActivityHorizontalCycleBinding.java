/*
 * Declares the data-binding class for the activity_horizontal_cycle layout, exposing a back icon,
 * a CycleCurveChart, a title bar and range and empty texts. The class is abstract: it holds the
 * view fields, and its static inflate and bind methods obtain instances through ViewDataBinding,
 * passing this layout id. Each overload without a component argument fills in DataBindingUtil's
 * default component and delegates to the deprecated overload that takes the component as an
 * Object.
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

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.chart.CycleCurveChart;

public abstract class ActivityHorizontalCycleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CycleCurveChart cycleChart;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final TextView tvCycleRange;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Protected and abstract-class only, so the subclass that ViewDataBinding produces for this
   * layout supplies the views and the local field count passed to the superclass.
   */
  protected ActivityHorizontalCycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, CycleCurveChart cycleChart, RelativeLayout llTitle, TextView tvCycleRange,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cycleChart = cycleChart;
    this.llTitle = llTitle;
    this.tvCycleRange = tvCycleRange;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivityHorizontalCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default DataBindingComponent, which may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHorizontalCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it if attachToRoot is true, and
    // returns the binding for this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_horizontal_cycle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHorizontalCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the three-argument form, it resolves the default component before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHorizontalCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_horizontal_cycle, null, false, component);
  }

  public static ActivityHorizontalCycleBinding bind(@NonNull View view) {
    // Unlike the inflate methods, bind is not annotated @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityHorizontalCycleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's bind with the component, the existing view and this layout id, then
    // casts the result to this type.
    return (ActivityHorizontalCycleBinding)bind(component, view, R.layout.activity_horizontal_cycle);
  }
}
