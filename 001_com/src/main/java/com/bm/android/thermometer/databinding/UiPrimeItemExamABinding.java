/*
 * Abstract data binding for the ui_prime_item_exam_a layout, exposing four LinearLayouts as final
 * fields. Three are banner text groups and one is a button container. The generated subclass
 * passes them through the protected constructor. The static inflate and bind overloads all call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Overloads without
 * a component argument use DataBindingUtil's default component.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class UiPrimeItemExamABinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerText1;

  @NonNull
  public final LinearLayout bannerText2;

  @NonNull
  public final LinearLayout bannerText3;

  @NonNull
  public final LinearLayout layoutBannerButton;

  /**
   * All four view parameters are LinearLayouts, so the compiler cannot catch a subclass passing
   * them in the wrong order; order must match the subclass casts.
   */
  protected UiPrimeItemExamABinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerText1, LinearLayout bannerText2, LinearLayout bannerText3,
      LinearLayout layoutBannerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerText1 = bannerText1;
    this.bannerText2 = bannerText2;
    this.bannerText3 = bannerText3;
    this.layoutBannerButton = layoutBannerButton;
  }

  @NonNull
  public static UiPrimeItemExamABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards the other arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPrimeItemExamABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, attaching when attachToRoot is true, and the cast to this type all happen inside
    // inflateInternal.
    return ViewDataBinding.<UiPrimeItemExamABinding>inflateInternal(inflater, R.layout.ui_prime_item_exam_a, root, attachToRoot, component);
  }

  @NonNull
  public static UiPrimeItemExamABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPrimeItemExamABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root; nothing is attached until the caller adds it.
    return ViewDataBinding.<UiPrimeItemExamABinding>inflateInternal(inflater, R.layout.ui_prime_item_exam_a, null, false, component);
  }

  public static UiPrimeItemExamABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiPrimeItemExamABinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by this layout's id, so the view must be the root of an inflated
    // ui_prime_item_exam_a layout.
    return (UiPrimeItemExamABinding)bind(component, view, R.layout.ui_prime_item_exam_a);
  }
}
