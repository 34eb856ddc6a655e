package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

/**
 * Binding for layout_symptom_forecast_empty. The fields are the views with ids that the callers use.
 */
public abstract class LayoutSymptomForecastEmptyBinding extends ViewDataBinding {
  protected LayoutSymptomForecastEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSymptomForecastEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_symptom_forecast_empty, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSymptomForecastEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSymptomForecastEmptyBinding>inflateInternal(inflater, R.layout.layout_symptom_forecast_empty, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSymptomForecastEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_symptom_forecast_empty, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutSymptomForecastEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSymptomForecastEmptyBinding>inflateInternal(inflater, R.layout.layout_symptom_forecast_empty, null, false, component);
  }

  public static LayoutSymptomForecastEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutSymptomForecastEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSymptomForecastEmptyBinding)bind(component, view, R.layout.layout_symptom_forecast_empty);
  }
}
