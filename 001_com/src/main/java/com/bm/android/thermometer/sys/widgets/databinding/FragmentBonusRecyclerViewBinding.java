/*
 * Gives typed access to the five views of a fragment list layout: a SmartRefreshLayout, a
 * LoadMoreRecyclerView and three views from the emptyview package. Instances are obtained through
 * the static inflate and bind methods, which pass the layout id to ViewDataBinding so it builds
 * the concrete binding. The overloads without a component use DataBindingUtil's default component.
 */
package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView;
import com.bm.android.thermometer.sys.widgets.R;
import com.bm.android.thermometer.sys.widgets.emptyview.NoDataView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoMessageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_bonus_recycler_view. The fields are the views with ids that the callers use.
 */
public abstract class FragmentBonusRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final NoMessageView llEmpty;

  @NonNull
  public final NoDataView llEmptyData;

  @NonNull
  public final NoInternetView noNetwork;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Stores each view reference once in a final field, so a binding never points at other views
   * after construction; the Impl passes 0 for _localFieldCount because it observes no fields.
   */
  protected FragmentBonusRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoMessageView llEmpty,
      NoDataView llEmptyData,
      NoInternetView noNetwork,
      LoadMoreRecyclerView recyclerView,
      SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.llEmptyData = llEmptyData;
    this.noNetwork = noNetwork;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Inflates the layout under root with the default component; when attachToRoot is true the
   * inflated view is added to root.
   */
  @NonNull
  public static FragmentBonusRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bonus_recycler_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBonusRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil and returns its binding cast
    // to this type.
    return ViewDataBinding.<FragmentBonusRecyclerViewBinding>inflateInternal(inflater, R.layout.fragment_bonus_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBonusRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bonus_recycler_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBonusRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached, and LayoutInflater
    // gives it no layout params from a parent.
    return ViewDataBinding.<FragmentBonusRecyclerViewBinding>inflateInternal(inflater, R.layout.fragment_bonus_recycler_view, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentBonusRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBonusRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (FragmentBonusRecyclerViewBinding)bind(component, view, R.layout.fragment_bonus_recycler_view);
  }
}
