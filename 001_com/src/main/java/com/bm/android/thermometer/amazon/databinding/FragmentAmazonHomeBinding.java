/*
 * Declares the fragment_amazon_home binding: twelve public view fields, from banner through
 * tvMessage, plus two bindable variables holding an AmazonHomeFragment and an AmazonHomeViewModel.
 * The variable setters are abstract, so a concrete subclass stores the values and decides what
 * they rebind; the getters only read the protected fields. Static inflate and bind methods create
 * or attach the binding for this layout id. Where no component is given, they fill in
 * DataBindingUtil's default one.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.amazon.home.AmazonHomeFragment;
import com.bm.android.thermometer.amazon.home.AmazonHomeViewModel;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binding for fragment_amazon_home. The fields are the views with ids that the callers use.
 */
public abstract class FragmentAmazonHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView fabCart;

  @NonNull
  public final LinearLayout llPopular;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final NoInternetView noNetwork;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView shopListRecyclerView;

  /**
   * tabLayout and tabViewTop are both TabLayout fields filled from separate constructor arguments,
   * so callers must pick the one they mean by name.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabViewTop;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView tvMessage;

  @Bindable
  protected AmazonHomeFragment mFragment;

  @Bindable
  protected AmazonHomeViewModel mViewModel;

  protected FragmentAmazonHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      ImageView fabCart,
      LinearLayout llPopular,
      LinearLayout llTab,
      NoInternetView noNetwork,
      SmartRefreshLayout refreshView,
      NestedScrollView scrollView,
      RecyclerView shopListRecyclerView,
      TabLayout tabLayout,
      TabLayout tabViewTop,
      TextView textCount,
      TextView tvMessage) {
    // The parent constructor takes the local field count before the twelve final view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.fabCart = fabCart;
    this.llPopular = llPopular;
    this.llTab = llTab;
    this.noNetwork = noNetwork;
    this.refreshView = refreshView;
    this.scrollView = scrollView;
    this.shopListRecyclerView = shopListRecyclerView;
    this.tabLayout = tabLayout;
    this.tabViewTop = tabViewTop;
    this.textCount = textCount;
    this.tvMessage = tvMessage;
  }

  /**
   * Abstract: the implementing subclass decides how the fragment is stored and what rebinding
   * follows; null is allowed.
   */
  public abstract void setFragment(@Nullable AmazonHomeFragment fragment);

  @Nullable
  public AmazonHomeFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable AmazonHomeViewModel viewModel);

  /**
   * Returns the stored view model, or null if nothing has assigned one yet.
   */
  @Nullable
  public AmazonHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAmazonHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and adds the inflated view to root when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_amazon_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAmazonHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAmazonHomeBinding>inflateInternal(inflater, R.layout.fragment_amazon_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAmazonHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is not attached anywhere yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_amazon_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAmazonHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAmazonHomeBinding>inflateInternal(inflater, R.layout.fragment_amazon_home, null, false, component);
  }

  public static FragmentAmazonHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAmazonHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view under this layout id and casts the result to this type.
    return (FragmentAmazonHomeBinding)bind(component, view, R.layout.fragment_amazon_home);
  }
}
