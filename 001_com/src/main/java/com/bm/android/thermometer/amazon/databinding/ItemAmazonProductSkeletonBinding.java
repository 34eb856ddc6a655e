/*
 * Gives the product skeleton layout a data-binding type that has no child view references, only
 * the root kept by ViewDataBinding. The static factories either inflate
 * R.layout.item_amazon_product_skeleton or wrap an existing view of it. They always go through the
 * library, so the concrete class comes from the layout id.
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

public abstract class ItemAmazonProductSkeletonBinding extends ViewDataBinding {
  /**
   * Only the root and the observable-field count reach the base class, since this type stores no
   * views.
   */
  protected ItemAmazonProductSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAmazonProductSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAmazonProductSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAmazonProductSkeletonBinding>inflateInternal(inflater, R.layout.item_amazon_product_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAmazonProductSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAmazonProductSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached to any view group.
    return ViewDataBinding.<ItemAmazonProductSkeletonBinding>inflateInternal(inflater, R.layout.item_amazon_product_skeleton, null, false, component);
  }

  @NonNull
  public static ItemAmazonProductSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAmazonProductSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding from this layout id, so view must have been inflated from
    // item_amazon_product_skeleton for this type to come back.
    return (ItemAmazonProductSkeletonBinding)bind(component, view, R.layout.item_amazon_product_skeleton);
  }
}
