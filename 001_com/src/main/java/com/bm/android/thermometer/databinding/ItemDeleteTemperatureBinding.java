/*
 * Data-binding class for the temperature row of the deletion list, exposing a check box and text
 * views for temperature, time and type. This abstract class holds only the view fields and factory
 * methods, while ViewDataBinding creates the concrete binding for item_delete_temperature.
 * Overloads without a component take DataBindingUtil.getDefaultComponent, and the deprecated ones
 * accept one explicitly.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class ItemDeleteTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDeleteChoose;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Protected, so instances come only through the inflate and bind factories, which pass the
   * component, the root and the count of observed local fields to ViewDataBinding.
   */
  protected ItemDeleteTemperatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbDeleteChoose, TextView tvTemperature, TextView tvTime,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDeleteChoose = cbDeleteChoose;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemDeleteTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeleteTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_delete_temperature into root, attaching only when attachToRoot
    // is true, and returns the typed binding.
    return ViewDataBinding.<ItemDeleteTemperatureBinding>inflateInternal(inflater, R.layout.item_delete_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeleteTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent form, delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeleteTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemDeleteTemperatureBinding>inflateInternal(inflater, R.layout.item_delete_temperature, null, false, component);
  }

  public static ItemDeleteTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeleteTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast narrows
    // the general result to this class.
    return (ItemDeleteTemperatureBinding)bind(component, view, R.layout.item_delete_temperature);
  }
}
