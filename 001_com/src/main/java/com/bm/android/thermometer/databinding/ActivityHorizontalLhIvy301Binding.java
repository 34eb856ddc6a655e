/*
 * Declares the data-binding view of the activity_horizontal_lh_ivy301 layout: a chart parent, the
 * binding of the included title layout and the tv_black text view, held as final fields filled by
 * a concrete subclass. Callers get that subclass through the static inflate and bind overloads.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, which passes the layout id to ViewDataBinding.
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
import com.bm.android.thermometer.module.curve.ivy301.HorizonLhIvy301CurveParent;

public abstract class ActivityHorizontalLhIvy301Binding extends ViewDataBinding {
  @NonNull
  public final HorizonLhIvy301CurveParent chart;

  @NonNull
  public final IncludeHorizontalLhTitleBinding include;

  @NonNull
  public final TextView tvBlack;

  /**
   * _localFieldCount sets how many observed slots ViewDataBinding reserves; the subclass passes 1,
   * used by the included binding.
   */
  protected ActivityHorizontalLhIvy301Binding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizonLhIvy301CurveParent chart, IncludeHorizontalLhTitleBinding include,
      TextView tvBlack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.include = include;
    this.tvBlack = tvBlack;
  }

  @NonNull
  public static ActivityHorizontalLhIvy301Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHorizontalLhIvy301Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for its id; the view is attached
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityHorizontalLhIvy301Binding>inflateInternal(inflater, R.layout.activity_horizontal_lh_ivy301, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHorizontalLhIvy301Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHorizontalLhIvy301Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHorizontalLhIvy301Binding>inflateInternal(inflater, R.layout.activity_horizontal_lh_ivy301, null, false, component);
  }

  public static ActivityHorizontalLhIvy301Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHorizontalLhIvy301Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view came from
    // activity_horizontal_lh_ivy301.
    return (ActivityHorizontalLhIvy301Binding)bind(component, view, R.layout.activity_horizontal_lh_ivy301);
  }
}
