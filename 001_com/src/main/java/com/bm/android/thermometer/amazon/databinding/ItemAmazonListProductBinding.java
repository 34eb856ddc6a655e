/*
 * Declares typed references to the views of the two-product list row and the static factories that
 * inflate or bind R.layout.item_amazon_list_product. Every factory ends in either
 * ViewDataBinding.inflateInternal or the library's bind, both keyed by that layout id, so the
 * library picks the concrete subclass that fills these fields. The views come in two parallel
 * sets, with field names ending in 1 and in 2.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

/**
 * The fields are final and marked non-null, so callers can read them straight after inflate or
 * bind. This requires every subclass to supply each view through the constructor.
 */
public abstract class ItemAmazonListProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLayout1;

  @NonNull
  public final RelativeLayout firstLayout2;

  @NonNull
  public final View gap;

  @NonNull
  public final RoundImageView ivPic1;

  @NonNull
  public final RoundImageView ivPic2;

  @NonNull
  public final ImageView ivSoldOut1;

  @NonNull
  public final ImageView ivSoldOut2;

  @NonNull
  public final RelativeLayout llContent1;

  @NonNull
  public final RelativeLayout llContent2;

  @NonNull
  public final RelativeLayout rlFirstLayout2;

  @NonNull
  public final RelativeLayout rlSecondLayout2;

  @NonNull
  public final LinearLayout secondLayout1;

  @NonNull
  public final RelativeLayout secondLayout2;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  /**
   * View parameters follow the alphabetical order of the field names, not the order of the layout.
   * Several share a type (for example tvName1 and tvName2 are both TextView), so a subclass that
   * passes them out of order still compiles and casts, but fills the wrong fields.
   */
  protected ItemAmazonListProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout1, RelativeLayout firstLayout2, View gap, RoundImageView ivPic1,
      RoundImageView ivPic2, ImageView ivSoldOut1, ImageView ivSoldOut2, RelativeLayout llContent1,
      RelativeLayout llContent2, RelativeLayout rlFirstLayout2, RelativeLayout rlSecondLayout2,
      LinearLayout secondLayout1, RelativeLayout secondLayout2, TextView tvName1, TextView tvName2,
      TextView tvPrice1, TextView tvPrice2, TextView tvUnit1, TextView tvUnit2) {
    // _localFieldCount is the number of observable fields the binding tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout1 = firstLayout1;
    this.firstLayout2 = firstLayout2;
    this.gap = gap;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivSoldOut1 = ivSoldOut1;
    this.ivSoldOut2 = ivSoldOut2;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.rlFirstLayout2 = rlFirstLayout2;
    this.rlSecondLayout2 = rlSecondLayout2;
    this.secondLayout1 = secondLayout1;
    this.secondLayout2 = secondLayout2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
  }

  @NonNull
  public static ItemAmazonListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the list row layout, passing root and attachToRoot through to the library unchanged.
   */
  @Deprecated
  @NonNull
  public static ItemAmazonListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAmazonListProductBinding>inflateInternal(inflater, R.layout.item_amazon_list_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAmazonListProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, forwarding to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAmazonListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is attached nowhere and the caller must
    // add it to a parent.
    return ViewDataBinding.<ItemAmazonListProductBinding>inflateInternal(inflater, R.layout.item_amazon_list_product, null, false, component);
  }

  @NonNull
  public static ItemAmazonListProductBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAmazonListProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class by this layout id, so the cast holds only for a view
    // inflated from item_amazon_list_product.
    return (ItemAmazonListProductBinding)bind(component, view, R.layout.item_amazon_list_product);
  }
}
