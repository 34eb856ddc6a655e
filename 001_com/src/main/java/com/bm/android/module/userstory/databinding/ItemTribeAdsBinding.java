package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bm.android.module.userstory.R;
import com.bm.android.thermometer.sys.widgets.IndicatorGroupView;

/**
 * Binding for item_tribe_ads. The fields are the views with ids that the callers use.
 */
public abstract class ItemTribeAdsBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorGroupView indicator;

  @NonNull
  public final ViewPager2 popularPager;

  protected ItemTribeAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorGroupView indicator,
      ViewPager2 popularPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.popularPager = popularPager;
  }

  @NonNull
  public static ItemTribeAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tribe_ads, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTribeAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTribeAdsBinding>inflateInternal(inflater, R.layout.item_tribe_ads, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTribeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tribe_ads, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTribeAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTribeAdsBinding>inflateInternal(inflater, R.layout.item_tribe_ads, null, false, component);
  }

  public static ItemTribeAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTribeAdsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTribeAdsBinding)bind(component, view, R.layout.item_tribe_ads);
  }
}
