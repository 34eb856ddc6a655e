/*
 * Gives typed references to the seven id-bearing views of the ui_new_prime_sub layout, among them
 * a FlashButton and a FrameLayout, together with static factories for the binding. The inflate
 * overloads end in ViewDataBinding.inflateInternal with that layout id. The bind overloads pass an
 * existing view with the same id to ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil's default. Being abstract, the class takes its views through the protected
 * constructor from a subclass.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.widgets.FlashButton;

public abstract class UiNewPrimeSubBinding extends ViewDataBinding {
  @NonNull
  public final FlashButton btnFlash;

  @NonNull
  public final FrameLayout flShadow;

  @NonNull
  public final ImageView ivInsight;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlInsight;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInsight;

  /**
   * For subclasses only. The super call stores the component, root and observed-field count, and
   * the seven views are then kept as passed in.
   */
  protected UiNewPrimeSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlashButton btnFlash, FrameLayout flShadow, ImageView ivInsight, RelativeLayout rlContent,
      RelativeLayout rlInsight, TextView tvDesc, TextView tvInsight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlash = btnFlash;
    this.flShadow = flShadow;
    this.ivInsight = ivInsight;
    this.rlContent = rlContent;
    this.rlInsight = rlInsight;
    this.tvDesc = tvDesc;
    this.tvInsight = tvInsight;
  }

  @NonNull
  public static UiNewPrimeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UiNewPrimeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to the inflater unchanged. With attachToRoot false, root
    // only provides layout parameters and the view is not attached.
    return ViewDataBinding.<UiNewPrimeSubBinding>inflateInternal(inflater, R.layout.ui_new_prime_sub, root, attachToRoot, component);
  }

  @NonNull
  public static UiNewPrimeSubBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is read again on each call, and inflation uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UiNewPrimeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<UiNewPrimeSubBinding>inflateInternal(inflater, R.layout.ui_new_prime_sub, null, false, component);
  }

  public static UiNewPrimeSubBinding bind(@NonNull View view) {
    // Intended for a view inflated from ui_new_prime_sub, since the layout id below picks the
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UiNewPrimeSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when that layout id maps to a UiNewPrimeSubBinding.
    return (UiNewPrimeSubBinding)bind(component, view, R.layout.ui_new_prime_sub);
  }
}
