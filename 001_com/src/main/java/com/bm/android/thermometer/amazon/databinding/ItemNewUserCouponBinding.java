/*
 * Declares the holder for item_new_user_coupon: ten final view fields for an info icon and the
 * coupon texts, filled once by the constructor, plus static inflate and bind entry points. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. That twin hands the layout id to ViewDataBinding's inflateInternal or bind.
 * Those return the concrete binding registered for this layout, and the result is cast to this
 * abstract type.
 */
package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.amazon.R;

/**
 * Binding for item_new_user_coupon. The fields are the views with ids that the callers use.
 */
public abstract class ItemNewUserCouponBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvPercent;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvSubCouponName;

  @NonNull
  public final android.widget.TextView tvUse;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvMoneyOff;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValid;

  /**
   * The parameter order, not the field order, is the contract with the subclass: slots 1 to 10
   * from mapBindings arrive as ivInfo through tvUse in this order, so reordering the TextView
   * parameters swaps views without any cast failing.
   */
  protected ItemNewUserCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInfo,
      TextView tvAmount,
      TextView tvCouponName,
      TextView tvMoneyOff,
      TextView tvUnit,
      TextView tvValid,
      android.widget.TextView tvPercent,
      android.widget.TextView tvStatus,
      android.widget.TextView tvSubCouponName,
      android.widget.TextView tvUse) {
    // _localFieldCount is the number of observable fields the subclass watches; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPercent = tvPercent;
    this.tvStatus = tvStatus;
    this.tvSubCouponName = tvSubCouponName;
    this.tvUse = tvUse;
    this.ivInfo = ivInfo;
    this.tvAmount = tvAmount;
    this.tvCouponName = tvCouponName;
    this.tvMoneyOff = tvMoneyOff;
    this.tvUnit = tvUnit;
    this.tvValid = tvValid;
  }

  @NonNull
  public static ItemNewUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_new_user_coupon, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemNewUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewUserCouponBinding>inflateInternal(inflater, R.layout.item_new_user_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params until it is
    // added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_new_user_coupon, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemNewUserCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNewUserCouponBinding>inflateInternal(inflater, R.layout.item_new_user_coupon, null, false, component);
  }

  public static ItemNewUserCouponBinding bind(@NonNull View view) {
    // view must be the root of an item_new_user_coupon layout, because the lookup below goes by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemNewUserCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewUserCouponBinding)bind(component, view, R.layout.item_new_user_coupon);
  }
}
