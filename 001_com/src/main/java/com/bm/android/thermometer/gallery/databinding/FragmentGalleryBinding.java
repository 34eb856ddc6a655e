/*
 * Declares the gallery fragment binding: three views from the fragment_gallery layout, the current
 * GalleryViewModel, and static helpers that inflate or bind that layout. Each helper ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_gallery layout id.
 * DataBinderMapperImpl turns that id into a FragmentGalleryBindingImpl.
 */
package com.bm.android.thermometer.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.gallery.GalleryViewModel;
import com.bm.android.thermometer.sys.widgets.LoadMoreRecyclerView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentGalleryBinding extends ViewDataBinding {
  @NonNull
  public final NoInternetView noNetwork;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Written by the subclass's setViewModel, which also schedules a rebind. It stays null until
   * that call.
   */
  @Bindable
  protected GalleryViewModel mViewModel;

  protected FragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoInternetView noNetwork, LoadMoreRecyclerView recyclerView,
      SmartRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNetwork = noNetwork;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * In FragmentGalleryBindingImpl, passing null clears both refresh callbacks, hides the error and
   * no-network views, and shows the refresh layout.
   */
  public abstract void setViewModel(@Nullable GalleryViewModel viewModel);

  @Nullable
  public GalleryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component set on DataBindingUtil, which is null when none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent; a non-null parent also
    // supplies layout params.
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, com.bm.android.thermometer.gallery.R.layout.fragment_gallery, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentGalleryBinding>inflateInternal(inflater, com.bm.android.thermometer.gallery.R.layout.fragment_gallery, null, false, component);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a fragment_gallery root carrying the "layout/fragment_gallery_0" tag, or
    // the mapper throws.
    return (FragmentGalleryBinding)bind(component, view, com.bm.android.thermometer.gallery.R.layout.fragment_gallery);
  }
}
