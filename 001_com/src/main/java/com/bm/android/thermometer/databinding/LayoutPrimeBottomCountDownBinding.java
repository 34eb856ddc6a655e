/*
 * Exposes the views of the layout_prime_bottom_count_down layout as public final fields and
 * provides static inflate and bind entry points for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout ID. Both bind overloads end in the library's
 * bind with the same ID, so the object actually returned is the concrete subclass the library maps
 * to the layout. That subclass supplies the views through the protected constructor, and nothing
 * here reads or changes them after construction.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.FlashButton;

public abstract class LayoutPrimeBottomCountDownBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final FlashButton btnFlash;

  @NonNull
  public final View guideline;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final TextView tvColon1;

  @NonNull
  public final TextView tvColon2;

  /**
   * The hour, minute and second text views, with the two colon views between them, form the
   * count-down row held by llCountDown.
   */
  @NonNull
  public final TextView tvCountHour;

  @NonNull
  public final TextView tvCountMinute;

  @NonNull
  public final TextView tvCountSecond;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvSubscribeDesc;

  /**
   * Only subclasses call this, and they must pass the views in this parameter order because each
   * one is stored positionally. _localFieldCount goes to the superclass unchanged.
   */
  protected LayoutPrimeBottomCountDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTop, FlashButton btnFlash, View guideline,
      LinearLayout llCountDown, TextView tvColon1, TextView tvColon2, TextView tvCountHour,
      TextView tvCountMinute, TextView tvCountSecond, TextView tvSubscribe,
      TextView tvSubscribeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTop = barrierTop;
    this.btnFlash = btnFlash;
    this.guideline = guideline;
    this.llCountDown = llCountDown;
    this.tvColon1 = tvColon1;
    this.tvColon2 = tvColon2;
    this.tvCountHour = tvCountHour;
    this.tvCountMinute = tvCountMinute;
    this.tvCountSecond = tvCountSecond;
    this.tvSubscribe = tvSubscribe;
    this.tvSubscribeDesc = tvSubscribeDesc;
  }

  @NonNull
  public static LayoutPrimeBottomCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one. root supplies
    // layout params and, when attachToRoot is true, also receives the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPrimeBottomCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_prime_bottom_count_down, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPrimeBottomCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPrimeBottomCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_prime_bottom_count_down, null, false, component);
  }

  public static LayoutPrimeBottomCountDownBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; the library's result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPrimeBottomCountDownBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPrimeBottomCountDownBinding)bind(component, view, R.layout.layout_prime_bottom_count_down);
  }
}
