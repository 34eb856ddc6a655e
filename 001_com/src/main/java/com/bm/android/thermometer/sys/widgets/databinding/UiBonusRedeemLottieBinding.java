package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bm.android.thermometer.sys.widgets.R;

/**
 * Binding for ui_bonus_redeem_lottie. The fields are the views with ids that the callers use.
 */
public abstract class UiBonusRedeemLottieBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animator;

  protected UiBonusRedeemLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animator = animator;
  }

  @NonNull
  public static UiBonusRedeemLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_bonus_redeem_lottie, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiBonusRedeemLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiBonusRedeemLottieBinding>inflateInternal(inflater, R.layout.ui_bonus_redeem_lottie, root, attachToRoot, component);
  }

  @NonNull
  public static UiBonusRedeemLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_bonus_redeem_lottie, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiBonusRedeemLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiBonusRedeemLottieBinding>inflateInternal(inflater, R.layout.ui_bonus_redeem_lottie, null, false, component);
  }

  public static UiBonusRedeemLottieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiBonusRedeemLottieBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiBonusRedeemLottieBinding)bind(component, view, R.layout.ui_bonus_redeem_lottie);
  }
}
