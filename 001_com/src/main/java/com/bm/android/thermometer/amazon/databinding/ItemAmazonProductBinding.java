/*
 * Holds the seven view references of the single-product item and the static entry points that
 * create or attach a binding for R.layout.item_amazon_product. Inflation goes through
 * ViewDataBinding.inflateInternal and attaching goes through the library's bind. In both cases the
 * library picks the concrete class from the layout id.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.amazon.R;

public abstract class ItemAmazonProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView cheaperLabel;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivSoldOut;

  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvSaveExtra;

  /**
   * Parameters are in alphabetical order of field name. Four are TextViews, so swapping two of
   * them still compiles and runs but sends text to the wrong view.
   */
  protected ItemAmazonProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cheaperLabel, ImageView ivPic1, ImageView ivSoldOut, ConstraintLayout rlContainer,
      TextView tvName1, TextView tvPrice1, TextView tvSaveExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cheaperLabel = cheaperLabel;
    this.ivPic1 = ivPic1;
    this.ivSoldOut = ivSoldOut;
    this.rlContainer = rlContainer;
    this.tvName1 = tvName1;
    this.tvPrice1 = tvPrice1;
    this.tvSaveExtra = tvSaveExtra;
  }

  @NonNull
  public static ItemAmazonProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAmazonProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the library unchanged; attachToRoot decides whether the new view
    // is added to root.
    return ViewDataBinding.<ItemAmazonProductBinding>inflateInternal(inflater, R.layout.item_amazon_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAmazonProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAmazonProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attachment, so the caller must add the view to a parent.
    return ViewDataBinding.<ItemAmazonProductBinding>inflateInternal(inflater, R.layout.item_amazon_product, null, false, component);
  }

  @NonNull
  public static ItemAmazonProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAmazonProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from this layout id, so view must have been inflated
    // from item_amazon_product.
    return (ItemAmazonProductBinding)bind(component, view, R.layout.item_amazon_product);
  }
}
