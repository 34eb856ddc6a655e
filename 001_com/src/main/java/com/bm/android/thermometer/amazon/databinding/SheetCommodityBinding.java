/*
 * Holds typed references to the sheet_commodity views and to the nested binding of the included
 * integration_item layout, all set once in the constructor. The inflate overloads inflate
 * R.layout.sheet_commodity through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view already inflated from it. The forms that take no component pass
 * DataBindingUtil.getDefaultComponent(). SheetCommodityBindingImpl makes the concrete constructor
 * call and reads every field from its mapBindings array.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.amazon.R;
import com.bm.android.thermometer.amazon.widgets.CountChangeView;
import com.bm.android.thermometer.amazon.widgets.CouponsFlexbox;

/**
 * Binding for sheet_commodity. The fields are the views with ids that the callers use.
 */
public abstract class SheetCommodityBinding extends ViewDataBinding {
  /**
   * Typed as the app's CountChangeView, so the view with id count_change_view must be of that
   * class or the cast in SheetCommodityBindingImpl fails.
   */
  @NonNull
  public final CountChangeView countChangeView;

  @NonNull
  public final CouponsFlexbox couponsFlexbox;

  @NonNull
  public final ImageView image;

  /**
   * This is a binding, not a view. The views of the included integration_item layout are reached
   * through its own fields, and SheetCommodityBindingImpl keeps it in step for invalidation,
   * pending checks, lifecycle owner and binding passes.
   */
  @NonNull
  public final IntegrationItemBinding integrationItem;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llAddressDetail;

  @NonNull
  public final LinearLayout llShipTips;

  /**
   * Filled from slot 8 in SheetCommodityBindingImpl, after the include at slot 1 and the views at
   * slots 2 to 7.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReduceCount;

  @NonNull
  public final TextView tvShipTips;

  @NonNull
  public final TextView tvShipping;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserStateZip;

  @NonNull
  public final TextView tvUserStreetCity;

  @NonNull
  public final TextView tvUserTel;

  /**
   * Arguments are stored by position. With two ImageView, two LinearLayout and twelve TextView
   * parameters, swapping two of the same type still compiles and puts the wrong view in a field.
   * SheetCommodityBindingImpl passes 1 for _localFieldCount because the included binding is its
   * one observed field.
   */
  protected SheetCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountChangeView countChangeView,
      CouponsFlexbox couponsFlexbox,
      ImageView image,
      IntegrationItemBinding integrationItem,
      ImageView ivRight,
      LinearLayout llAddressDetail,
      LinearLayout llShipTips,
      ProgressBar progressBar,
      RelativeLayout rlAddress,
      TextView tvAddAddress,
      TextView tvCheckout,
      TextView tvDesc,
      TextView tvPrice,
      TextView tvReduceCount,
      TextView tvShipTips,
      TextView tvShipping,
      TextView tvTotalValue,
      TextView tvUserName,
      TextView tvUserStateZip,
      TextView tvUserStreetCity,
      TextView tvUserTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countChangeView = countChangeView;
    this.couponsFlexbox = couponsFlexbox;
    this.image = image;
    this.integrationItem = integrationItem;
    this.ivRight = ivRight;
    this.llAddressDetail = llAddressDetail;
    this.llShipTips = llShipTips;
    this.progressBar = progressBar;
    this.rlAddress = rlAddress;
    this.tvAddAddress = tvAddAddress;
    this.tvCheckout = tvCheckout;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvReduceCount = tvReduceCount;
    this.tvShipTips = tvShipTips;
    this.tvShipping = tvShipping;
    this.tvTotalValue = tvTotalValue;
    this.tvUserName = tvUserName;
    this.tvUserStateZip = tvUserStateZip;
    this.tvUserStreetCity = tvUserStreetCity;
    this.tvUserTel = tvUserTel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static SheetCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sheet_commodity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SheetCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this id and returns the binding made for it, typed
    // as SheetCommodityBinding.
    return ViewDataBinding.<SheetCommodityBinding>inflateInternal(inflater, R.layout.sheet_commodity, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is not attached and gets no layout parameters from a container
   * until a caller adds it.
   */
  @NonNull
  public static SheetCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sheet_commodity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SheetCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SheetCommodityBinding>inflateInternal(inflater, R.layout.sheet_commodity, null, false, component);
  }

  /**
   * For a view already inflated from sheet_commodity. Like the inflate forms without a component,
   * it uses the default component.
   */
  public static SheetCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SheetCommodityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetCommodityBinding)bind(component, view, R.layout.sheet_commodity);
  }
}
