/*
 * Declares the typed views of the ui_vertical_curve_lh_ivy301 data-binding layout: a
 * VerticalLhIvy301Chart, a RelativeLayout and two TextViews. The concrete subclass handles
 * rebinding. The inflate overloads all go through ViewDataBinding.inflateInternal with this layout
 * id, and the bind overloads through ViewDataBinding.bind. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), and the ones that do are deprecated.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.ivy301.VerticalLhIvy301Chart;

public abstract class UiVerticalCurveLhIvy301Binding extends ViewDataBinding {
  @NonNull
  public final VerticalLhIvy301Chart chart;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvLhDes;

  /**
   * The subclass resolves the views from its bindings array and passes them here, together with
   * its tracked field count.
   */
  protected UiVerticalCurveLhIvy301Binding(Object _bindingComponent, View _root,
      int _localFieldCount, VerticalLhIvy301Chart chart, RelativeLayout rlBottom, TextView tvEmpty,
      TextView tvLhDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.rlBottom = rlBottom;
    this.tvEmpty = tvEmpty;
    this.tvLhDes = tvLhDes;
  }

  /**
   * Forwards to the deprecated overload with the default component so all inflation shares one
   * path.
   */
  @NonNull
  public static UiVerticalCurveLhIvy301Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiVerticalCurveLhIvy301Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together inside the framework, which returns the binding
    // registered for this layout id.
    return ViewDataBinding.<UiVerticalCurveLhIvy301Binding>inflateInternal(inflater, R.layout.ui_vertical_curve_lh_ivy301, root, attachToRoot, component);
  }

  @NonNull
  public static UiVerticalCurveLhIvy301Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiVerticalCurveLhIvy301Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiVerticalCurveLhIvy301Binding>inflateInternal(inflater, R.layout.ui_vertical_curve_lh_ivy301, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating; the default component is supplied for the
   * caller.
   */
  public static UiVerticalCurveLhIvy301Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiVerticalCurveLhIvy301Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the framework building the binding for the layout id given here.
    return (UiVerticalCurveLhIvy301Binding)bind(component, view, R.layout.ui_vertical_curve_lh_ivy301);
  }
}
