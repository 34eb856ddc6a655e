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

/**
 * Binding for coupons_item. The fields are the views with ids that the callers use.
 */
public abstract class CouponsItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvCouponsName;

  @NonNull
  public final TextView tvDescPrice;

  @NonNull
  public final TextView tvWarning;

  protected CouponsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox,
      TextView tvCouponsName,
      TextView tvDescPrice,
      TextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tvCouponsName = tvCouponsName;
    this.tvDescPrice = tvDescPrice;
    this.tvWarning = tvWarning;
  }

  @NonNull
  public static CouponsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.coupons_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CouponsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CouponsItemBinding>inflateInternal(inflater, R.layout.coupons_item, root, attachToRoot, component);
  }

  @NonNull
  public static CouponsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.coupons_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CouponsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CouponsItemBinding>inflateInternal(inflater, R.layout.coupons_item, null, false, component);
  }

  public static CouponsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CouponsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CouponsItemBinding)bind(component, view, R.layout.coupons_item);
  }
}
