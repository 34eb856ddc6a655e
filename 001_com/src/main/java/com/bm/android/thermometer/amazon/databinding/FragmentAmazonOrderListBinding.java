/*
 * Declares the binding for the order list layout: three non-null view fields filled by a concrete
 * subclass, plus static inflate and bind entry points that all end in ViewDataBinding helpers for
 * R.layout.fragment_amazon_order_list. The deprecated overloads take an explicit component, while
 * the others pass DataBindingUtil.getDefaultComponent().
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
import com.bm.android.thermometer.amazon.widgets.EmptyOrdersView;
import com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAmazonOrderListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyOrdersView emptyView;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Subclasses pass the local field count and the views already found in the inflated tree, in
   * this parameter order.
   */
  protected FragmentAmazonOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyOrdersView emptyView, LoadMoreRecyclerView recyclerView,
      SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * With attachToRoot true the inflated view is added to root, following LayoutInflater rules.
   */
  @NonNull
  public static FragmentAmazonOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAmazonOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAmazonOrderListBinding>inflateInternal(inflater, R.layout.fragment_amazon_order_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params on the layout's root element are not applied.
   */
  @NonNull
  public static FragmentAmazonOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAmazonOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAmazonOrderListBinding>inflateInternal(inflater, R.layout.fragment_amazon_order_list, null, false, component);
  }

  /**
   * Expects a view inflated from this layout; the overload casts the result of the base bind to
   * this type.
   */
  public static FragmentAmazonOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAmazonOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAmazonOrderListBinding)bind(component, view, R.layout.fragment_amazon_order_list);
  }
}
