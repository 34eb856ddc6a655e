/*
 * Declares the binding for R.layout.integration_item: four view fields (a CheckBox, a divider View
 * and two TextViews) set once by a subclass constructor. The static inflate and bind overloads
 * resolve to ViewDataBinding helpers for that layout, with the non-deprecated ones supplying
 * DataBindingUtil.getDefaultComponent().
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.amazon.R;

public abstract class IntegrationItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvDescPrice;

  @NonNull
  public final TextView tvItemName;

  /**
   * View arguments arrive in this order (checkbox, divider, tvDescPrice, tvItemName), which
   * subclass constructors must follow.
   */
  protected IntegrationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, View divider, TextView tvDescPrice, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.divider = divider;
    this.tvDescPrice = tvDescPrice;
    this.tvItemName = tvItemName;
  }

  /**
   * With attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static IntegrationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegrationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntegrationItemBinding>inflateInternal(inflater, R.layout.integration_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params on the layout's root element are not applied.
   */
  @NonNull
  public static IntegrationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegrationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntegrationItemBinding>inflateInternal(inflater, R.layout.integration_item, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.integration_item; the overload casts the base bind
   * result to this type.
   */
  public static IntegrationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegrationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntegrationItemBinding)bind(component, view, R.layout.integration_item);
  }
}
