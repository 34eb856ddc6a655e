package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

/**
 * Binding for cart_item_amazon_recomend. The fields are the views with ids that the callers use.
 */
public abstract class CartItemAmazonRecomendBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivPic1;

  @NonNull
  public final ImageView ivSoldOut;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvPrice1;

  protected CartItemAmazonRecomendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivPic1,
      ImageView ivSoldOut,
      RelativeLayout rlContainer,
      TextView tvName1,
      TextView tvPrice1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic1 = ivPic1;
    this.ivSoldOut = ivSoldOut;
    this.rlContainer = rlContainer;
    this.tvName1 = tvName1;
    this.tvPrice1 = tvPrice1;
  }

  @NonNull
  public static CartItemAmazonRecomendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cart_item_amazon_recomend, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CartItemAmazonRecomendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartItemAmazonRecomendBinding>inflateInternal(inflater, R.layout.cart_item_amazon_recomend, root, attachToRoot, component);
  }

  @NonNull
  public static CartItemAmazonRecomendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cart_item_amazon_recomend, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CartItemAmazonRecomendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CartItemAmazonRecomendBinding>inflateInternal(inflater, R.layout.cart_item_amazon_recomend, null, false, component);
  }

  public static CartItemAmazonRecomendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CartItemAmazonRecomendBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartItemAmazonRecomendBinding)bind(component, view, R.layout.cart_item_amazon_recomend);
  }
}
