/*
 * Declares the data-binding base for the interactive message list layout: four views plus a
 * bindable InteractiveMessageViewModel. Callers get an instance through the inflate or bind
 * overloads, which pass fragment_interactive_message_list to ViewDataBinding and cast the result,
 * and then call setViewModel. The subclass implements setViewModel and turns the model's state
 * into visibility changes. getViewModel returns whatever was last set, or null before any call.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.message.InteractiveMessageViewModel;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoMessageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentInteractiveMessageListBinding extends ViewDataBinding {
  @NonNull
  public final NoMessageView llEmpty;

  @NonNull
  public final NoInternetView noNetwork;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Written by the subclass's setViewModel. It is marked Bindable so that replacing it can be
   * announced as a property change.
   */
  @Bindable
  protected InteractiveMessageViewModel mViewModel;

  protected FragmentInteractiveMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoMessageView llEmpty, NoInternetView noNetwork,
      RecyclerView recyclerView, SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.noNetwork = noNetwork;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted: in the subclass it
   * hides the empty and no-network views and shows the refresh layout.
   */
  public abstract void setViewModel(@Nullable InteractiveMessageViewModel viewModel);

  @Nullable
  public InteractiveMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInteractiveMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteractiveMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component is handed to the new binding; the overloads without a component use
    // DataBindingUtil.getDefaultComponent instead.
    return ViewDataBinding.<FragmentInteractiveMessageListBinding>inflateInternal(inflater, R.layout.fragment_interactive_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInteractiveMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInteractiveMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInteractiveMessageListBinding>inflateInternal(inflater, R.layout.fragment_interactive_message_list, null, false, component);
  }

  public static FragmentInteractiveMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInteractiveMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree of this layout that was already inflated, using the given component. The
    // result is cast to this base type.
    return (FragmentInteractiveMessageListBinding)bind(component, view, R.layout.fragment_interactive_message_list);
  }
}
