/*
 * Exposes eleven views of the item_amazon_deals layout as public final fields: one countdown view,
 * one rounded image, text views for name, unit, price, discount and discount price, and the
 * layouts that group them. These match the suffix-1 set held by ItemAmazonDealBinding, except that
 * the countdown has the type CountDownViewNew and llContent takes the place of llTop. Callers
 * obtain instances through the static inflate or bind methods, which pass
 * R.layout.item_amazon_deals to ViewDataBinding. The concrete subclass finds the views and
 * supplies them to the constructor.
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
import com.bm.android.thermometer.amazon.widgets.CountDownViewNew;
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

public abstract class ItemAmazonDealsBinding extends ViewDataBinding {
  @NonNull
  public final CountDownViewNew countDown1;

  @NonNull
  public final LinearLayout firstLayout1;

  @NonNull
  public final RelativeLayout firstLayout2;

  @NonNull
  public final RoundImageView ivPic1;

  /**
   * The only field with no counterpart in ItemAmazonDealBinding, which has llTop in this place.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlFirstLayout2;

  @NonNull
  public final TextView tvDiscount1;

  @NonNull
  public final TextView tvDiscountPrice1;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvUnit1;

  /**
   * The arguments follow the alphabetical order of the field names. The five TextViews share one
   * type, so passing two of them in the wrong order would compile but bind the fields to the wrong
   * views.
   */
  protected ItemAmazonDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownViewNew countDown1, LinearLayout firstLayout1, RelativeLayout firstLayout2,
      RoundImageView ivPic1, LinearLayout llContent, RelativeLayout rlFirstLayout2,
      TextView tvDiscount1, TextView tvDiscountPrice1, TextView tvName1, TextView tvPrice1,
      TextView tvUnit1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDown1 = countDown1;
    this.firstLayout1 = firstLayout1;
    this.firstLayout2 = firstLayout2;
    this.ivPic1 = ivPic1;
    this.llContent = llContent;
    this.rlFirstLayout2 = rlFirstLayout2;
    this.tvDiscount1 = tvDiscount1;
    this.tvDiscountPrice1 = tvDiscountPrice1;
    this.tvName1 = tvName1;
    this.tvPrice1 = tvPrice1;
    this.tvUnit1 = tvUnit1;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
   * layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static ItemAmazonDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, and inflateInternal inflates R.layout.item_amazon_deals and
   * returns the binding made for that layout.
   */
  @NonNull
  @Deprecated
  public static ItemAmazonDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAmazonDealsBinding>inflateInternal(inflater, R.layout.item_amazon_deals, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is attached.
   */
  @NonNull
  public static ItemAmazonDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmazonDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAmazonDealsBinding>inflateInternal(inflater, R.layout.item_amazon_deals, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.item_amazon_deals, using the default component.
   */
  public static ItemAmazonDealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to ItemAmazonDealsBinding, and a binding of another class would make that
   * cast throw ClassCastException.
   */
  @Deprecated
  public static ItemAmazonDealsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAmazonDealsBinding)bind(component, view, R.layout.item_amazon_deals);
  }
}
