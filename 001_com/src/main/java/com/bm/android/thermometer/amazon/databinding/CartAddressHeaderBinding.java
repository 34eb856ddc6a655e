package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.amazon.R;

/**
 * Binding for cart_address_header. The fields are the views with ids that the callers use.
 */
public abstract class CartAddressHeaderBinding extends ViewDataBinding {
  protected CartAddressHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CartAddressHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cart_address_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CartAddressHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartAddressHeaderBinding>inflateInternal(inflater, R.layout.cart_address_header, root, attachToRoot, component);
  }

  @NonNull
  public static CartAddressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cart_address_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CartAddressHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CartAddressHeaderBinding>inflateInternal(inflater, R.layout.cart_address_header, null, false, component);
  }

  public static CartAddressHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CartAddressHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartAddressHeaderBinding)bind(component, view, R.layout.cart_address_header);
  }
}
