/*
 * Exposes the six id-bearing views of the ui_new_prime_horizontal_curve layout, including a
 * FlashButton, as public final fields, and offers static factories for the binding. The inflate
 * overloads reach ViewDataBinding.inflateInternal with that layout's id. The bind overloads send
 * an already inflated view with the same id to ViewDataBinding.bind. Any overload lacking a
 * component substitutes DataBindingUtil's default. The abstract class receives its views through
 * the protected constructor, which UiNewPrimeHorizontalCurveBindingImpl calls.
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
import com.bm.android.thermometer.widgets.FlashButton;

public abstract class UiNewPrimeHorizontalCurveBinding extends ViewDataBinding {
  @NonNull
  public final FlashButton btnFlash;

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

  /**
   * Subclass-only constructor. The base records the component, root and count of observed fields,
   * and each view is then stored exactly as given.
   */
  protected UiNewPrimeHorizontalCurveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlashButton btnFlash, ImageView ivIcon, RelativeLayout rlContent,
      RelativeLayout rlInsight, TextView tvDesc, TextView tvInsight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlash = btnFlash;
    this.ivIcon = ivIcon;
    this.rlContent = rlContent;
    this.rlInsight = rlInsight;
    this.tvDesc = tvDesc;
    this.tvInsight = tvInsight;
  }

  @NonNull
  public static UiNewPrimeHorizontalCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; otherwise identical to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UiNewPrimeHorizontalCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater unchanged. root may be null only when attachToRoot
    // is false, in which case it also supplies no layout parameters.
    return ViewDataBinding.<UiNewPrimeHorizontalCurveBinding>inflateInternal(inflater, R.layout.ui_new_prime_horizontal_curve, root, attachToRoot, component);
  }

  @NonNull
  public static UiNewPrimeHorizontalCurveBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the default component on each call and inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UiNewPrimeHorizontalCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached, with its own layout parameters
    // ignored.
    return ViewDataBinding.<UiNewPrimeHorizontalCurveBinding>inflateInternal(inflater, R.layout.ui_new_prime_horizontal_curve, null, false, component);
  }

  public static UiNewPrimeHorizontalCurveBinding bind(@NonNull View view) {
    // The view must come from ui_new_prime_horizontal_curve, because that id selects the binding
    // below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static UiNewPrimeHorizontalCurveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if that layout id maps to this binding type.
    return (UiNewPrimeHorizontalCurveBinding)bind(component, view, R.layout.ui_new_prime_horizontal_curve);
  }
}
