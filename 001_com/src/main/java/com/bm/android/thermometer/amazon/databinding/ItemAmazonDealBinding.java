/*
 * Exposes the twenty-one views of the item_amazon_deal layout as public final fields, so a caller
 * can fill them without looking up ids. Most of the views come in two matching sets, suffixed 1
 * and 2, each with a countdown view, a rounded image, a name and text views for unit, price,
 * discount and discount price, plus the layouts that group them. Callers obtain instances through
 * the static inflate or bind methods, which pass R.layout.item_amazon_deal to ViewDataBinding. The
 * concrete subclass finds the views and passes them to the constructor.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.amazon.widgets.CountDownView;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

public abstract class ItemAmazonDealBinding extends ViewDataBinding {
  /**
   * Apart from llTop, the fields come in pairs of the same type for a first and a second entry,
   * such as countDown1 and countDown2, or firstLayout1 and secondLayout1.
   */
  @NonNull
  public final CountDownView countDown1;

  @NonNull
  public final CountDownView countDown2;

  @NonNull
  public final LinearLayout firstLayout1;

  @NonNull
  public final RelativeLayout firstLayout2;

  @NonNull
  public final RoundImageView ivPic1;

  @NonNull
  public final RoundImageView ivPic2;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlFirstLayout2;

  @NonNull
  public final RelativeLayout rlSecondLayout2;

  @NonNull
  public final LinearLayout secondLayout1;

  @NonNull
  public final RelativeLayout secondLayout2;

  @NonNull
  public final TextView tvDiscount1;

  @NonNull
  public final TextView tvDiscount2;

  @NonNull
  public final TextView tvDiscountPrice1;

  @NonNull
  public final TextView tvDiscountPrice2;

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
   * The arguments follow the alphabetical order of the field names. Swapping two arguments of the
   * same type, such as tvPrice1 and tvPrice2, would still compile but would point each field at
   * the other entry's view.
   */
  protected ItemAmazonDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownView countDown1, CountDownView countDown2, LinearLayout firstLayout1,
      RelativeLayout firstLayout2, RoundImageView ivPic1, RoundImageView ivPic2, LinearLayout llTop,
      RelativeLayout rlFirstLayout2, RelativeLayout rlSecondLayout2, LinearLayout secondLayout1,
      RelativeLayout secondLayout2, TextView tvDiscount1, TextView tvDiscount2,
      TextView tvDiscountPrice1, TextView tvDiscountPrice2, TextView tvName1, TextView tvName2,
      TextView tvPrice1, TextView tvPrice2, TextView tvUnit1, TextView tvUnit2) {
    // The base constructor gets only the component, the root and the local field count; the views
    // are not passed to it.
    super(_bindingComponent, _root, _localFieldCount);
    this.countDown1 = countDown1;
    this.countDown2 = countDown2;
    this.firstLayout1 = firstLayout1;
    this.firstLayout2 = firstLayout2;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.llTop = llTop;
    this.rlFirstLayout2 = rlFirstLayout2;
    this.rlSecondLayout2 = rlSecondLayout2;
    this.secondLayout1 = secondLayout1;
    this.secondLayout2 = secondLayout2;
    this.tvDiscount1 = tvDiscount1;
    this.tvDiscount2 = tvDiscount2;
    this.tvDiscountPrice1 = tvDiscountPrice1;
    this.tvDiscountPrice2 = tvDiscountPrice2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
   * layout parameters, which fits a list adapter that adds the row itself.
   */
  @NonNull
  public static ItemAmazonDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take an explicit component and pass the layout id to
   * inflateInternal, which inflates the layout and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static ItemAmazonDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAmazonDealBinding>inflateInternal(inflater, R.layout.item_amazon_deal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root LinearLayout has no container layout parameters until it
   * is attached.
   */
  @NonNull
  public static ItemAmazonDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmazonDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAmazonDealBinding>inflateInternal(inflater, R.layout.item_amazon_deal, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.item_amazon_deal, so an existing row can be reused
   * without inflating it again.
   */
  public static ItemAmazonDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAmazonDealBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAmazonDealBinding)bind(component, view, R.layout.item_amazon_deal);
  }
}
