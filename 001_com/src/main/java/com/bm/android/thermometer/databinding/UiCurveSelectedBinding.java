/*
 * Abstract base for the ui_curve_selected binding. It holds nine LinearLayout references, which a
 * subclass constructor supplies once and which callers use directly. The static entry points
 * either inflate the layout or bind an existing view. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its component overload. That overload calls
 * inflateInternal or bind with the fixed layout id, and the data binding library picks the
 * concrete subclass that is returned.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

/**
 * Binding for ui_curve_selected. The fields are the views with ids that the callers use.
 */
public abstract class UiCurveSelectedBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor to whatever view the subclass passes, with no
   * check; the other eight fields work the same way.
   */
  @NonNull
  public final LinearLayout llCurve;

  @NonNull
  public final LinearLayout llCurveLh;

  @NonNull
  public final LinearLayout llCurveLhIvy2;

  @NonNull
  public final LinearLayout llCurveLhIvy301;

  @NonNull
  public final LinearLayout llCurvePdgIvy301;

  @NonNull
  public final LinearLayout llCurvePeriod;

  @NonNull
  public final LinearLayout llCurveTemperature;

  @NonNull
  public final LinearLayout llCurveWeight;

  @NonNull
  public final LinearLayout llCurveWeightBody;

  /**
   * The subclass must pass the nine layouts in this order; swapping two arguments still compiles,
   * since all are LinearLayout, but the fields would then point at the wrong views.
   */
  protected UiCurveSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCurve,
      LinearLayout llCurveLh,
      LinearLayout llCurveLhIvy2,
      LinearLayout llCurveLhIvy301,
      LinearLayout llCurvePdgIvy301,
      LinearLayout llCurvePeriod,
      LinearLayout llCurveTemperature,
      LinearLayout llCurveWeight,
      LinearLayout llCurveWeightBody) {
    // _localFieldCount is the number of observable fields the subclass tracks, passed to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCurve = llCurve;
    this.llCurveLh = llCurveLh;
    this.llCurveLhIvy2 = llCurveLhIvy2;
    this.llCurveLhIvy301 = llCurveLhIvy301;
    this.llCurvePdgIvy301 = llCurvePdgIvy301;
    this.llCurvePeriod = llCurvePeriod;
    this.llCurveTemperature = llCurveTemperature;
    this.llCurveWeight = llCurveWeight;
    this.llCurveWeightBody = llCurveWeightBody;
  }

  @NonNull
  public static UiCurveSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The usual LayoutInflater rule applies: the new root joins root only when attachToRoot is
    // true, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_curve_selected, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiCurveSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload builds ui_curve_selected whatever else the
    // caller passes.
    return ViewDataBinding.<UiCurveSelectedBinding>inflateInternal(inflater, R.layout.ui_curve_selected, root, attachToRoot, component);
  }

  @NonNull
  public static UiCurveSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached and takes no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_curve_selected, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiCurveSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false.
    return ViewDataBinding.<UiCurveSelectedBinding>inflateInternal(inflater, R.layout.ui_curve_selected, null, false, component);
  }

  public static UiCurveSelectedBinding bind(@NonNull View view) {
    // The view should come from ui_curve_selected; the overload below casts the library's result
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiCurveSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id; the cast assumes the library maps that id to a
    // subclass of this class.
    return (UiCurveSelectedBinding)bind(component, view, R.layout.ui_curve_selected);
  }
}
