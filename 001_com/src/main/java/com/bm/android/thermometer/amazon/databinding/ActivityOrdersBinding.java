/*
 * Abstract base binding for the orders layout. It holds the title bar and two item rows
 * (cvMyOrders and cvMyAddress) as final fields and has no bound variables. The static inflate and
 * bind helpers all target activity_orders. The overloads without a component use DataBindingUtil's
 * default, and the one-argument inflate produces a view with no parent.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

public abstract class ActivityOrdersBinding extends ViewDataBinding {

  @NonNull
  public final CommonItemView cvMyAddress;

  @NonNull
  public final CommonItemView cvMyOrders;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Each view field is assigned once here from views the subclass has already resolved. The local
   * field count is passed on unchanged.
   */
  protected ActivityOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonItemView cvMyAddress, CommonItemView cvMyOrders, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMyAddress = cvMyAddress;
    this.cvMyOrders = cvMyOrders;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_orders. When attachToRoot is true, the view is added to root.
    return ViewDataBinding.<ActivityOrdersBinding>inflateInternal(inflater, R.layout.activity_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the new view without a parent.
    return ViewDataBinding.<ActivityOrdersBinding>inflateInternal(inflater, R.layout.activity_orders, null, false, component);
  }

  public static ActivityOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_orders, since the generic bind
    // chooses the binding class by that layout id.
    return (ActivityOrdersBinding)bind(component, view, R.layout.activity_orders);
  }
}
