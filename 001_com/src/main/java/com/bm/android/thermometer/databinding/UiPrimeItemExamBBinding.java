/*
 * Abstract data binding for the ui_prime_item_exam_b layout. It exposes four LinearLayouts, three
 * banner text groups and a button container, plus a RoundImageView background, as final fields.
 * The generated subclass passes these views through the protected constructor. Each static inflate
 * and bind overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id, and overloads without a component supply DataBindingUtil's default component.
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
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView;

public abstract class UiPrimeItemExamBBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerText1;

  @NonNull
  public final LinearLayout bannerText2;

  @NonNull
  public final LinearLayout bannerText3;

  @NonNull
  public final RoundImageView imgBg;

  @NonNull
  public final LinearLayout layoutBannerButton;

  /**
   * The four LinearLayout parameters share a type, so their order is checked only against the
   * subclass casts, not by the compiler. imgBg is the one differently typed argument.
   */
  protected UiPrimeItemExamBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerText1, LinearLayout bannerText2, LinearLayout bannerText3,
      RoundImageView imgBg, LinearLayout layoutBannerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerText1 = bannerText1;
    this.bannerText2 = bannerText2;
    this.bannerText3 = bannerText3;
    this.imgBg = imgBg;
    this.layoutBannerButton = layoutBannerButton;
  }

  @NonNull
  public static UiPrimeItemExamBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPrimeItemExamBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ui_prime_item_exam_b, attaches it to root only when attachToRoot is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<UiPrimeItemExamBBinding>inflateInternal(inflater, R.layout.ui_prime_item_exam_b, root, attachToRoot, component);
  }

  @NonNull
  public static UiPrimeItemExamBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiPrimeItemExamBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent; the caller is responsible for adding the root.
    return ViewDataBinding.<UiPrimeItemExamBBinding>inflateInternal(inflater, R.layout.ui_prime_item_exam_b, null, false, component);
  }

  public static UiPrimeItemExamBBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiPrimeItemExamBBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view that is the root of this layout. The lookup uses
    // R.layout.ui_prime_item_exam_b, so a root from the exam_a layout does not match.
    return (UiPrimeItemExamBBinding)bind(component, view, R.layout.ui_prime_item_exam_b);
  }
}
