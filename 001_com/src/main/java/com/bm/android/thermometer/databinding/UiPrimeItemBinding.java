/*
 * Abstract data binding for the ui_prime_item layout, exposing its image views, relative layouts,
 * text views and a MarketWebView as final fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Those calls
 * create the concrete subclass, which supplies the views through the protected constructor. The
 * shorter overloads fill in DataBindingUtil's default component, so a component installed with
 * setDefaultComponent reaches every binding created without one; it is null if none was set.
 */
package com.bm.android.thermometer.databinding;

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

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.MarketWebView;

public abstract class UiPrimeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivPrimeShow;

  @NonNull
  public final RelativeLayout layoutManageAutomaticRenewal;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlPrime;

  @NonNull
  public final RelativeLayout rlSubscribe;

  @NonNull
  public final TextView tvExpireTime;

  /**
   * Holds an ImageView even though the name starts with tv; the declared type is what callers get.
   */
  @NonNull
  public final ImageView tvMyPrime;

  @NonNull
  public final TextView tvStartFreetrial;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final MarketWebView wbPrime;

  /**
   * The subclass passes the views in the order it casts them from its bindings array. Each field
   * is assigned once here and never reassigned.
   */
  protected UiPrimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDiamond, ImageView ivPrimeShow, RelativeLayout layoutManageAutomaticRenewal,
      RelativeLayout rlContent, RelativeLayout rlPrime, RelativeLayout rlSubscribe,
      TextView tvExpireTime, ImageView tvMyPrime, TextView tvStartFreetrial, TextView tvSubscribe,
      MarketWebView wbPrime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiamond = ivDiamond;
    this.ivPrimeShow = ivPrimeShow;
    this.layoutManageAutomaticRenewal = layoutManageAutomaticRenewal;
    this.rlContent = rlContent;
    this.rlPrime = rlPrime;
    this.rlSubscribe = rlSubscribe;
    this.tvExpireTime = tvExpireTime;
    this.tvMyPrime = tvMyPrime;
    this.tvStartFreetrial = tvStartFreetrial;
    this.tvSubscribe = tvSubscribe;
    this.wbPrime = wbPrime;
  }

  @NonNull
  public static UiPrimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component rather than an explicit one, so behaviour follows whatever
    // DataBindingUtil.setDefaultComponent last installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPrimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through data binding and casts the resulting binding to this type.
    // Unlike the view-binding classes, attachToRoot is passed straight to the inflater instead of
    // being handled here.
    return ViewDataBinding.<UiPrimeItemBinding>inflateInternal(inflater, R.layout.ui_prime_item, root, attachToRoot, component);
  }

  @NonNull
  public static UiPrimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPrimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add getRoot() to a container, and the root's layout
    // params are not resolved until then.
    return ViewDataBinding.<UiPrimeItemBinding>inflateInternal(inflater, R.layout.ui_prime_item, null, false, component);
  }

  public static UiPrimeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiPrimeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id from the view. The cast holds
    // only when view is the root of an inflated ui_prime_item layout.
    return (UiPrimeItemBinding)bind(component, view, R.layout.ui_prime_item);
  }
}
