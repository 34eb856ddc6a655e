package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.FlashButton;

/**
 * Binding for layout_prime_bottom. The fields are the views with ids that the callers use.
 */
public abstract class LayoutPrimeBottomBinding extends ViewDataBinding {
  @NonNull
  public final FlashButton btnFlash;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRestorePurchase;

  @NonNull
  public final TextView tvSubscribe;

  protected LayoutPrimeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlashButton btnFlash,
      TextView tvCountDown,
      TextView tvPrivacy,
      TextView tvRestorePurchase,
      TextView tvSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlash = btnFlash;
    this.tvCountDown = tvCountDown;
    this.tvPrivacy = tvPrivacy;
    this.tvRestorePurchase = tvRestorePurchase;
    this.tvSubscribe = tvSubscribe;
  }

  @NonNull
  public static LayoutPrimeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_prime_bottom, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutPrimeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPrimeBottomBinding>inflateInternal(inflater, R.layout.layout_prime_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPrimeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_prime_bottom, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutPrimeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutPrimeBottomBinding>inflateInternal(inflater, R.layout.layout_prime_bottom, null, false, component);
  }

  public static LayoutPrimeBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutPrimeBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPrimeBottomBinding)bind(component, view, R.layout.layout_prime_bottom);
  }
}
