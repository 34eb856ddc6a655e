/*
 * Exposes the views of fragment_tribe_list and the list view model slot, and provides static
 * inflate and bind entry points tied to that layout id. The subclass implements setViewModel and
 * turns the model's error LiveData into the error view's visibility. The other views are only
 * handed out through the public fields for callers to drive. The usual order is to inflate or
 * bind, then set the view model.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.home.TribeListViewModel;
import com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView;
import com.bm.android.thermometer.sys.widgets.LoadErrorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_tribe_list. The fields are the views with ids that the callers use.
 */
public abstract class FragmentTribeListBinding extends ViewDataBinding {
  /**
   * The subclass sets this view's visibility from viewModel.error; nothing else here touches it.
   */
  @NonNull
  public final LoadErrorView errorView;

  /**
   * A LoadMoreRecyclerView rather than a plain RecyclerView, so callers can use its own API
   * without a cast.
   */
  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * No expression in the subclass sets this view; callers drive it directly.
   */
  @NonNull
  public final TextView tvNewContentToast;

  /**
   * Read back by getViewModel and written only through the subclass's setViewModel, which also
   * schedules the rebind. It is null until set.
   */
  @Bindable
  protected TribeListViewModel mViewModel;

  /**
   * The subclass passes the four views in slot order 1 to 4 from its mapBindings array, with 1 as
   * the count of observed fields.
   */
  protected FragmentTribeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadErrorView errorView,
      LoadMoreRecyclerView recyclerView,
      SmartRefreshLayout swipeRefreshLayout,
      TextView tvNewContentToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNewContentToast = tvNewContentToast;
  }

  /**
   * Setting the model takes effect on the next rebind pass, not immediately.
   */
  public abstract void setViewModel(@Nullable TribeListViewModel viewModel);

  @Nullable
  public TribeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTribeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is false, root only
    // lends layout parameters and the returned tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_tribe_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTribeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTribeListBinding>inflateInternal(inflater, R.layout.fragment_tribe_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTribeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must add binding.getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_tribe_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTribeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTribeListBinding>inflateInternal(inflater, R.layout.fragment_tribe_list, null, false, component);
  }

  public static FragmentTribeListBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_tribe_list, with DataBindingUtil's default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTribeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class from this layout id, and the cast relies on that
    // class extending this one.
    return (FragmentTribeListBinding)bind(component, view, R.layout.fragment_tribe_list);
  }
}
