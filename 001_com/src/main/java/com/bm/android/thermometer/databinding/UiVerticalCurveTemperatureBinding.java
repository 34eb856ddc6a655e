/*
 * Gives typed access to the views of the ui_vertical_curve_temperature layout through the data
 * binding library, with one public final field per view that has an id. The inflate overloads
 * build a new view tree from that layout and the bind overloads wrap a tree that already exists;
 * the short forms supply DataBindingUtil's default component and pass it to the deprecated forms
 * that take a component. All of them end in ViewDataBinding helpers that pick the concrete
 * subclass. The fields are set once, by the protected constructor that such a subclass calls after
 * it has found each view.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class UiVerticalCurveTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTemperature;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlTem;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTime;

  /**
   * The views are passed in already resolved, and _localFieldCount tells the base class how many
   * observable fields to track; the subclass shown here passes 0.
   */
  protected UiVerticalCurveTemperatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEdit, ImageView ivUnit, LinearLayout llContent,
      LinearLayout llTemperature, RelativeLayout rlEdit, RelativeLayout rlTem,
      TextView tvTemperature, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivUnit = ivUnit;
    this.llContent = llContent;
    this.llTemperature = llTemperature;
    this.rlEdit = rlEdit;
    this.rlTem = rlTem;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
  }

  @NonNull
  public static UiVerticalCurveTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiVerticalCurveTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding that matches it, so
    // callers never name the layout resource themselves.
    return ViewDataBinding.<UiVerticalCurveTemperatureBinding>inflateInternal(inflater, R.layout.ui_vertical_curve_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static UiVerticalCurveTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiVerticalCurveTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is returned unattached, with no parent layout params
    // applied to it.
    return ViewDataBinding.<UiVerticalCurveTemperatureBinding>inflateInternal(inflater, R.layout.ui_vertical_curve_temperature, null, false, component);
  }

  public static UiVerticalCurveTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiVerticalCurveTemperatureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed with the view so the base class can check the view against this
    // layout before the result is cast to this type.
    return (UiVerticalCurveTemperatureBinding)bind(component, view, R.layout.ui_vertical_curve_temperature);
  }
}
