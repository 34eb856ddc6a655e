/*
 * Declares the data-binding view of the activity_horizontal_lh_ivy2 layout: a chart parent, the
 * binding of the included title layout and the tv_black text view, held as final fields that a
 * concrete subclass fills in. The static inflate and bind overloads let callers get that subclass
 * without naming it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which hands the layout id to
 * ViewDataBinding.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.ivy2.HorizonLhIvy2CurveParent;

public abstract class ActivityHorizontalLhIvy2Binding extends ViewDataBinding {
  @NonNull
  public final HorizonLhIvy2CurveParent chart;

  @NonNull
  public final IncludeHorizontalLhTitleBinding include;

  @NonNull
  public final TextView tvBlack;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to reserve; the subclass passes
   * 1, for the included binding.
   */
  protected ActivityHorizontalLhIvy2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizonLhIvy2CurveParent chart, IncludeHorizontalLhTitleBinding include,
      TextView tvBlack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.include = include;
    this.tvBlack = tvBlack;
  }

  @NonNull
  public static ActivityHorizontalLhIvy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHorizontalLhIvy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for its id, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityHorizontalLhIvy2Binding>inflateInternal(inflater, R.layout.activity_horizontal_lh_ivy2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHorizontalLhIvy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHorizontalLhIvy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHorizontalLhIvy2Binding>inflateInternal(inflater, R.layout.activity_horizontal_lh_ivy2, null, false, component);
  }

  public static ActivityHorizontalLhIvy2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHorizontalLhIvy2Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view; the cast holds only if the view came from
    // activity_horizontal_lh_ivy2.
    return (ActivityHorizontalLhIvy2Binding)bind(component, view, R.layout.activity_horizontal_lh_ivy2);
  }
}
