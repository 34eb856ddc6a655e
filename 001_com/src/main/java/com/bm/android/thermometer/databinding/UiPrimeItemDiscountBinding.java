/*
 * Abstract data binding for the ui_prime_item_discount layout. It exposes two RelativeLayouts and
 * four TextViews as final fields, set once by the generated subclass through the protected
 * constructor. All static inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. Overloads without a component argument pass
 * DataBindingUtil's default component, so every binding made without one shares it.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class UiPrimeItemDiscountBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlSubscribe;

  @NonNull
  public final TextView tvBannerShow;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * The views must arrive in the parameter order shown. A subclass that swaps two of the same type
   * would still compile but bind the wrong views.
   */
  protected UiPrimeItemDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlContent, RelativeLayout rlSubscribe, TextView tvBannerShow,
      TextView tvCountDown, TextView tvStart, TextView tvSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContent = rlContent;
    this.rlSubscribe = rlSubscribe;
    this.tvBannerShow = tvBannerShow;
    this.tvCountDown = tvCountDown;
    this.tvStart = tvStart;
    this.tvSubscribe = tvSubscribe;
  }

  @NonNull
  public static UiPrimeItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot and root are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPrimeItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding already cast to this type. With
    // attachToRoot true, the view is added to root by the inflater itself.
    return ViewDataBinding.<UiPrimeItemDiscountBinding>inflateInternal(inflater, R.layout.ui_prime_item_discount, root, attachToRoot, component);
  }

  @NonNull
  public static UiPrimeItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPrimeItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the caller adds the root to a container and the layout params resolve
    // then.
    return ViewDataBinding.<UiPrimeItemDiscountBinding>inflateInternal(inflater, R.layout.ui_prime_item_discount, null, false, component);
  }

  public static UiPrimeItemDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiPrimeItemDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that is the root of an inflated ui_prime_item_discount
    // layout.
    return (UiPrimeItemDiscountBinding)bind(component, view, R.layout.ui_prime_item_discount);
  }
}
