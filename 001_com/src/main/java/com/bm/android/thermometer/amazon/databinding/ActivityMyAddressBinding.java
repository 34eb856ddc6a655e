/*
 * Declares the address list binding, which also carries a bindable MyAddressViewModel. Callers
 * inflate or bind through the static factories, which reach the data binding library with
 * R.layout.activity_my_address. They then pass the model to setViewModel, whose implementation
 * stores it in mViewModel and schedules a rebind. getViewModel returns the last model set, or null
 * before any call.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.amazon.address.MyAddressViewModel;
import com.bm.android.thermometer.amazon.widgets.EmptyAddressView;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public abstract class ActivityMyAddressBinding extends ViewDataBinding {
  @NonNull
  public final EmptyAddressView emptyView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddAddress;

  @Bindable
  protected MyAddressViewModel mViewModel;

  /**
   * Views arrive in declaration order. The Impl passes 1 for _localFieldCount, the slot it uses to
   * observe showButton.
   */
  protected ActivityMyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyAddressView emptyView, RecyclerView recycler, TitleBar titleBar, TextView tvAddAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvAddAddress = tvAddAddress;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted and, in the Impl,
   * leaves tvAddAddress GONE.
   */
  public abstract void setViewModel(@Nullable MyAddressViewModel viewModel);

  @Nullable
  public MyAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_my_address and returns the binding the library maps to it.
    return ViewDataBinding.<ActivityMyAddressBinding>inflateInternal(inflater, R.layout.activity_my_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places getRoot() itself.
    return ViewDataBinding.<ActivityMyAddressBinding>inflateInternal(inflater, R.layout.activity_my_address, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_my_address.
   */
  public static ActivityMyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the library maps this layout to a subclass of this type.
    return (ActivityMyAddressBinding)bind(component, view, R.layout.activity_my_address);
  }
}
