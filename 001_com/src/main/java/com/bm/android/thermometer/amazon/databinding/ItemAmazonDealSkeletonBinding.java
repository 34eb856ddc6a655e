/*
 * Gives typed access to eight views of the item_amazon_deal_skeleton layout: two LinearLayouts,
 * two RelativeLayouts, two TextViews for discount prices, and two plain Views named tvPrice1 and
 * tvPrice2. The static inflate and bind methods route to ViewDataBinding with
 * R.layout.item_amazon_deal_skeleton. The concrete subclass finds the views and supplies them to
 * the constructor, which only stores them.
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

public abstract class ItemAmazonDealSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLayout1;

  @NonNull
  public final RelativeLayout firstLayout2;

  @NonNull
  public final LinearLayout secondLayout1;

  @NonNull
  public final RelativeLayout secondLayout2;

  @NonNull
  public final TextView tvDiscountPrice1;

  @NonNull
  public final TextView tvDiscountPrice2;

  /**
   * Typed as View rather than TextView, so through this field callers can use only View methods,
   * such as visibility or background, not setText.
   */
  @NonNull
  public final View tvPrice1;

  @NonNull
  public final View tvPrice2;

  /**
   * The arguments follow the alphabetical order of the field names. tvPrice1 and tvPrice2 share
   * the type View, so swapping them would compile and silently cross the two fields.
   */
  protected ItemAmazonDealSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout firstLayout1, RelativeLayout firstLayout2,
      LinearLayout secondLayout1, RelativeLayout secondLayout2, TextView tvDiscountPrice1,
      TextView tvDiscountPrice2, View tvPrice1, View tvPrice2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout1 = firstLayout1;
    this.firstLayout2 = firstLayout2;
    this.secondLayout1 = secondLayout1;
    this.secondLayout2 = secondLayout2;
    this.tvDiscountPrice1 = tvDiscountPrice1;
    this.tvDiscountPrice2 = tvDiscountPrice2;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the inflated root is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemAmazonDealSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component, and inflateInternal inflates
   * R.layout.item_amazon_deal_skeleton and returns the binding made for it.
   */
  @NonNull
  @Deprecated
  public static ItemAmazonDealSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAmazonDealSkeletonBinding>inflateInternal(inflater, R.layout.item_amazon_deal_skeleton, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until the caller
   * attaches it.
   */
  @NonNull
  public static ItemAmazonDealSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmazonDealSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAmazonDealSkeletonBinding>inflateInternal(inflater, R.layout.item_amazon_deal_skeleton, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemAmazonDealSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAmazonDealSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAmazonDealSkeletonBinding)bind(component, view, R.layout.item_amazon_deal_skeleton);
  }
}
