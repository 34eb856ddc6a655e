package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.module.userstory.R;
import com.bm.android.module.userstory.center.TribeUserCenterPostsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_tribe_center_posts. The fields are the views with ids that the callers use.
 */
public abstract class FragmentTribeCenterPostsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @Bindable
  protected TribeUserCenterPostsViewModel mViewModel;

  protected FragmentTribeCenterPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty,
      RecyclerView recyclerView,
      SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable TribeUserCenterPostsViewModel viewModel);

  @Nullable
  public TribeUserCenterPostsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTribeCenterPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_tribe_center_posts, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTribeCenterPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTribeCenterPostsBinding>inflateInternal(inflater, R.layout.fragment_tribe_center_posts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTribeCenterPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_tribe_center_posts, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTribeCenterPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTribeCenterPostsBinding>inflateInternal(inflater, R.layout.fragment_tribe_center_posts, null, false, component);
  }

  public static FragmentTribeCenterPostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTribeCenterPostsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTribeCenterPostsBinding)bind(component, view, R.layout.fragment_tribe_center_posts);
  }
}
