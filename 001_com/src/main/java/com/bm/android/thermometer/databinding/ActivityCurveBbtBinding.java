/*
 * Holds typed references to the views of the activity_curve_bbt layout, plus a bindable
 * VerticalTemperatureCurveViewModel slot. Its views are a VerticalTemperatureCurveParent chart, a
 * TitleBar and a share-guide TextView. Each static factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() for the missing component. Subclasses implement
 * setViewModel, which is what fills mViewModel.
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
import com.bm.android.thermometer.module.curve.page.temperature.VerticalTemperatureCurveViewModel;
import com.bm.android.thermometer.module.curve.parent.VerticalTemperatureCurveParent;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public abstract class ActivityCurveBbtBinding extends ViewDataBinding {
  @NonNull
  public final VerticalTemperatureCurveParent temCurveChart;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBbtShareGuide;

  /**
   * Written only by subclasses through setViewModel, so getViewModel returns null until one is
   * set.
   */
  @Bindable
  protected VerticalTemperatureCurveViewModel mViewModel;

  /**
   * The views come in already located by the subclass, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityCurveBbtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalTemperatureCurveParent temCurveChart, TitleBar titleBar, TextView tvBbtShareGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.temCurveChart = temCurveChart;
    this.titleBar = titleBar;
    this.tvBbtShareGuide = tvBbtShareGuide;
  }

  /**
   * Subclasses decide what storing the view model does, and getViewModel reads back whatever they
   * assign.
   */
  public abstract void setViewModel(@Nullable VerticalTemperatureCurveViewModel viewModel);

  @Nullable
  public VerticalTemperatureCurveViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; attachToRoot controls whether the new tree is added to
   * root.
   */
  @NonNull
  public static ActivityCurveBbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.bm.android.thermometer.R.layout.activity_curve_bbt, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCurveBbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCurveBbtBinding>inflateInternal(inflater, R.layout.activity_curve_bbt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, using the default component.
   */
  @NonNull
  public static ActivityCurveBbtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.bm.android.thermometer.R.layout.activity_curve_bbt, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCurveBbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCurveBbtBinding>inflateInternal(inflater, R.layout.activity_curve_bbt, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_curve_bbt, using the default component.
   */
  public static ActivityCurveBbtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCurveBbtBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type, so the view must come from
    // activity_curve_bbt.
    return (ActivityCurveBbtBinding)bind(component, view, R.layout.activity_curve_bbt);
  }
}
