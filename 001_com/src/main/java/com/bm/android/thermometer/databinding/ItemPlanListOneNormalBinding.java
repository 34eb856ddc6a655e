/*
 * Data-binding holder for the item_plan_list_one_normal layout, exposing its ConstraintLayout
 * container, check image and price text as public final views. It declares no bindable variables.
 * Each static factory resolves this one layout, either inflating it through inflateInternal or
 * wrapping an existing view with the base bind. DataBindingUtil's default component is used when
 * none is given.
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

public abstract class ItemPlanListOneNormalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMonthly;

  @NonNull
  public final ImageView imgMonthlyCheck;

  @NonNull
  public final TextView tvMonthlyPrice;

  /**
   * The three views arrive already located by the subclass. This constructor only stores them
   * after the base class records the component, root and field count.
   */
  protected ItemPlanListOneNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMonthly, ImageView imgMonthlyCheck, TextView tvMonthlyPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMonthly = clMonthly;
    this.imgMonthlyCheck = imgMonthlyCheck;
    this.tvMonthlyPrice = tvMonthlyPrice;
  }

  @NonNull
  public static ItemPlanListOneNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, so the result is the same as calling the four-argument
    // overload with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanListOneNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_plan_list_one_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanListOneNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanListOneNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag create the view without parent layout params and leave
    // it detached.
    return inflateInternal(inflater, R.layout.item_plan_list_one_normal, null, false, component);
  }

  @NonNull
  public static ItemPlanListOneNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanListOneNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind returning the binding registered for
    // item_plan_list_one_normal, so the view must have been inflated from that layout.
    return (ItemPlanListOneNormalBinding)bind(component, view, R.layout.item_plan_list_one_normal);
  }
}
