/*
 * Declares the view references for the grid variant of the product item and the static factories
 * keyed by R.layout.item_amazon_product_for_grid. It carries the same seven views as
 * ItemAmazonProductBinding plus seven more, from ivPrimeIcon through tvSysTag, and the constructor
 * sets each one once. The factories reach the library through inflateInternal or bind, which
 * choose the concrete binding from the layout id.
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

public abstract class ItemAmazonProductForGridBinding extends ViewDataBinding {
  /**
   * The seven fields declared first here are filled from the trailing constructor parameters, not
   * the leading ones.
   */
  @NonNull
  public final android.widget.ImageView ivPrimeIcon;

  @NonNull
  public final android.widget.TextView tvOriPrice;

  @NonNull
  public final android.widget.FrameLayout frBgSoldOut;

  @NonNull
  public final android.widget.TextView tvSeckillPercent;

  /**
   * seckillMask and seckillLabel are typed as plain View, so the layout may use any widget at
   * those ids.
   */
  @NonNull
  public final android.view.View seckillMask;

  @NonNull
  public final android.view.View seckillLabel;

  @NonNull
  public final android.widget.TextView tvSysTag;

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
   * The first seven view parameters keep the order of ItemAmazonProductBinding's constructor, and
   * the extra seven follow. Several are TextViews, so a subclass that passes them out of order
   * gets no cast failure, only views in the wrong fields.
   */
  protected ItemAmazonProductForGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cheaperLabel, ImageView ivPic1, ImageView ivSoldOut,
      ConstraintLayout rlContainer, TextView tvName1, TextView tvPrice1, TextView tvSaveExtra,
      android.widget.ImageView ivPrimeIcon,
      android.widget.TextView tvOriPrice,
      android.widget.FrameLayout frBgSoldOut,
      android.widget.TextView tvSeckillPercent,
      android.view.View seckillMask,
      android.view.View seckillLabel,
      android.widget.TextView tvSysTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrimeIcon = ivPrimeIcon;
    this.tvOriPrice = tvOriPrice;
    this.frBgSoldOut = frBgSoldOut;
    this.tvSeckillPercent = tvSeckillPercent;
    this.seckillMask = seckillMask;
    this.seckillLabel = seckillLabel;
    this.tvSysTag = tvSysTag;
    this.cheaperLabel = cheaperLabel;
    this.ivPic1 = ivPic1;
    this.ivSoldOut = ivSoldOut;
    this.rlContainer = rlContainer;
    this.tvName1 = tvName1;
    this.tvPrice1 = tvPrice1;
    this.tvSaveExtra = tvSaveExtra;
  }

  @NonNull
  public static ItemAmazonProductForGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAmazonProductForGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the grid layout, passing root and attachToRoot through to the library unchanged.
    return ViewDataBinding.<ItemAmazonProductForGridBinding>inflateInternal(inflater, R.layout.item_amazon_product_for_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAmazonProductForGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAmazonProductForGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller is responsible for adding the view to a parent.
    return ViewDataBinding.<ItemAmazonProductForGridBinding>inflateInternal(inflater, R.layout.item_amazon_product_for_grid, null, false, component);
  }

  @NonNull
  public static ItemAmazonProductForGridBinding bind(@NonNull View view) {
    // For a view already inflated from the grid layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAmazonProductForGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding class by this layout id, so view must come from
    // item_amazon_product_for_grid for the cast to hold.
    return (ItemAmazonProductForGridBinding)bind(component, view, R.layout.item_amazon_product_for_grid);
  }
}
