/*
 * Declares the data-binding type for layout_plan_list_style_f, which shows a monthly and a yearly
 * plan side by side. Each plan has a container, a check image, a price label and a tips label, and
 * one extra label shows a saving. A concrete subclass fills the fields through the protected
 * constructor. The inflate overloads route to ViewDataBinding.inflateInternal with this layout id,
 * and the bind overloads route to the library lookup that picks the implementation by that id. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class LayoutPlanListStyleFBinding extends ViewDataBinding {
  /**
   * The monthly fields pair with the yearly ones: clMonthly with clYearly, imgMonthlyCheck with
   * imgYearlyCheck, and likewise for the price and tips labels.
   */
  @NonNull
  public final ConstraintLayout clMonthly;

  @NonNull
  public final ConstraintLayout clYearly;

  @NonNull
  public final ImageView imgMonthlyCheck;

  @NonNull
  public final ImageView imgYearlyCheck;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvMonthlyTips;

  /**
   * Belongs to neither plan. It is the only view without a monthly or yearly counterpart.
   */
  @NonNull
  public final TextView tvSavePrice;

  @NonNull
  public final TextView tvYearlyPrice;

  @NonNull
  public final TextView tvYearlyTips;

  /**
   * The order of the view parameters is the order in which the subclass must pass them. Swapping
   * two of the same type, such as the two price labels, would compile but bind the wrong views.
   */
  protected LayoutPlanListStyleFBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMonthly, ConstraintLayout clYearly, ImageView imgMonthlyCheck,
      ImageView imgYearlyCheck, TextView tvMonthlyPrice, TextView tvMonthlyTips,
      TextView tvSavePrice, TextView tvYearlyPrice, TextView tvYearlyTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMonthly = clMonthly;
    this.clYearly = clYearly;
    this.imgMonthlyCheck = imgMonthlyCheck;
    this.imgYearlyCheck = imgYearlyCheck;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvMonthlyTips = tvMonthlyTips;
    this.tvSavePrice = tvSavePrice;
    this.tvYearlyPrice = tvYearlyPrice;
    this.tvYearlyTips = tvYearlyTips;
  }

  @NonNull
  public static LayoutPlanListStyleFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that do not supply one get the app-wide
    // setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutPlanListStyleFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data-binding machinery for this layout and attaches to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutPlanListStyleFBinding>inflateInternal(inflater, R.layout.layout_plan_list_style_f, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlanListStyleFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutPlanListStyleFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the layout gets no parent layout params and
    // stays detached.
    return ViewDataBinding.<LayoutPlanListStyleFBinding>inflateInternal(inflater, R.layout.layout_plan_list_style_f, null, false, component);
  }

  public static LayoutPlanListStyleFBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutPlanListStyleFBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout id to choose the class, and the cast assumes the view was
    // inflated from this layout.
    return (LayoutPlanListStyleFBinding)bind(component, view, R.layout.layout_plan_list_style_f);
  }
}
