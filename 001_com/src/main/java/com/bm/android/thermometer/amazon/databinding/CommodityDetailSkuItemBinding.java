package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.amazon.R;

/**
 * Binding for commodity_detail_sku_item. The fields are the views with ids that the callers use.
 */
public abstract class CommodityDetailSkuItemBinding extends ViewDataBinding {
  protected CommodityDetailSkuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommodityDetailSkuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.commodity_detail_sku_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommodityDetailSkuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommodityDetailSkuItemBinding>inflateInternal(inflater, R.layout.commodity_detail_sku_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommodityDetailSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.commodity_detail_sku_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommodityDetailSkuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommodityDetailSkuItemBinding>inflateInternal(inflater, R.layout.commodity_detail_sku_item, null, false, component);
  }

  public static CommodityDetailSkuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommodityDetailSkuItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommodityDetailSkuItemBinding)bind(component, view, R.layout.commodity_detail_sku_item);
  }
}
