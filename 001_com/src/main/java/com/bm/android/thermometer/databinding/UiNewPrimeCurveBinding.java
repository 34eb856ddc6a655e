/*
 * Gives typed access to the seven id-bearing views of the ui_new_prime_curve layout as public
 * final fields, together with the static methods that create the binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the ui_new_prime_curve id. Both bind overloads hand
 * an existing view and that same id to ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil's default. UiNewPrimeCurveBindingImpl extends this abstract class and supplies
 * the views through its protected constructor.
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

public abstract class UiNewPrimeCurveBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flShadow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlInsight;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInsight;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * Callable only from subclasses. The super call records component, root and observed-field count
   * first, and then the views are kept exactly as received.
   */
  protected UiNewPrimeCurveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flShadow, ImageView ivIcon, RelativeLayout rlContent, RelativeLayout rlInsight,
      TextView tvDesc, TextView tvInsight, TextView tvSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flShadow = flShadow;
    this.ivIcon = ivIcon;
    this.rlContent = rlContent;
    this.rlInsight = rlInsight;
    this.tvDesc = tvDesc;
    this.tvInsight = tvInsight;
    this.tvSubscribe = tvSubscribe;
  }

  @NonNull
  public static UiNewPrimeCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UiNewPrimeCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to the inflater, so root may be null as long as
    // attachToRoot is false.
    return ViewDataBinding.<UiNewPrimeCurveBinding>inflateInternal(inflater, R.layout.ui_new_prime_curve, root, attachToRoot, component);
  }

  @NonNull
  public static UiNewPrimeCurveBinding inflate(@NonNull LayoutInflater inflater) {
    // Reads the default component on each call and then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UiNewPrimeCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new root detached and without parent layout parameters.
    return ViewDataBinding.<UiNewPrimeCurveBinding>inflateInternal(inflater, R.layout.ui_new_prime_curve, null, false, component);
  }

  public static UiNewPrimeCurveBinding bind(@NonNull View view) {
    // Expects a view inflated from ui_new_prime_curve; the id below decides which binding is
    // produced.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UiNewPrimeCurveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the layout id resolves to this binding type.
    return (UiNewPrimeCurveBinding)bind(component, view, R.layout.ui_new_prime_curve);
  }
}
