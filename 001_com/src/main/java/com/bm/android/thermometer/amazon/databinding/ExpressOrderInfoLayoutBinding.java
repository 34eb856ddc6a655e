/*
 * Declares the express_order_info_layout binding: six public TextView fields for the order id,
 * contact, address, order time, payment time and delivery values, and static factories that
 * inflate the layout or bind an existing view. The inflate variants without a component fill in
 * DataBindingUtil's default component and pass on to inflateInternal with the layout id. The bind
 * pair does the same through ViewDataBinding.bind. A subclass supplies the actual views through
 * the longer constructor.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.amazon.R;

/**
 * Binding for express_order_info_layout. The fields are the views with ids that the callers use.
 */
public abstract class ExpressOrderInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvContactValue;

  @NonNull
  public final TextView tvDeliveryValue;

  @NonNull
  public final TextView tvOrderIdValue;

  @NonNull
  public final TextView tvOrderTimeValue;

  @NonNull
  public final TextView tvPaymentTimeValue;

  protected ExpressOrderInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // This shorter constructor passes null for all six views, so every view field of a binding
    // built this way is null.
    this(_bindingComponent, _root, _localFieldCount, null, null, null, null, null, null);
  }

  protected ExpressOrderInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddressValue, TextView tvContactValue, TextView tvDeliveryValue, TextView tvOrderIdValue,
      TextView tvOrderTimeValue, TextView tvPaymentTimeValue) {
    // The parent constructor runs first; the six fields are final and are set exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddressValue = tvAddressValue;
    this.tvContactValue = tvContactValue;
    this.tvDeliveryValue = tvDeliveryValue;
    this.tvOrderIdValue = tvOrderIdValue;
    this.tvOrderTimeValue = tvOrderTimeValue;
    this.tvPaymentTimeValue = tvPaymentTimeValue;
  }

  @NonNull
  public static ExpressOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.express_order_info_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ExpressOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpressOrderInfoLayoutBinding>inflateInternal(inflater, R.layout.express_order_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ExpressOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.express_order_info_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ExpressOrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExpressOrderInfoLayoutBinding>inflateInternal(inflater, R.layout.express_order_info_layout, null, false, component);
  }

  public static ExpressOrderInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ExpressOrderInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view under this layout's id and casts the result to this type.
    return (ExpressOrderInfoLayoutBinding)bind(component, view, R.layout.express_order_info_layout);
  }
}
