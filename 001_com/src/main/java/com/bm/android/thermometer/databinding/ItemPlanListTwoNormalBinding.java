/*
 * Data-binding holder for the item_plan_list_two_normal layout, exposing five views: a check
 * image, a RelativeLayout container and three text views for name, price and notify. No bindable
 * variables are declared, so the holder only carries the views. Every factory passes this layout
 * id either to inflateInternal, for a fresh view, or to the base bind, for an existing one, with
 * DataBindingUtil's default component unless one is supplied.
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

public abstract class ItemPlanListTwoNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMonthlyCheck;

  @NonNull
  public final RelativeLayout rlNormal;

  @NonNull
  public final TextView tvMonthlyName;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvNotify;

  /**
   * The views come in already located by the subclass, and the field count goes to ViewDataBinding
   * untouched. After this constructor the references are fixed.
   */
  protected ItemPlanListTwoNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgMonthlyCheck, RelativeLayout rlNormal,
      TextView tvMonthlyName, TextView tvMonthlyPrice, TextView tvNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMonthlyCheck = imgMonthlyCheck;
    this.rlNormal = rlNormal;
    this.tvMonthlyName = tvMonthlyName;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvNotify = tvNotify;
  }

  @NonNull
  public static ItemPlanListTwoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanListTwoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so root supplies layout params and attaching
    // happens only when the flag is true.
    return inflateInternal(inflater, R.layout.item_plan_list_two_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanListTwoNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanListTwoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the new view has no parent layout params until it is added
    // somewhere.
    return inflateInternal(inflater, R.layout.item_plan_list_two_normal, null, false, component);
  }

  @NonNull
  public static ItemPlanListTwoNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanListTwoNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout maps to this binding class in the base bind, which
    // means it was inflated from item_plan_list_two_normal.
    return (ItemPlanListTwoNormalBinding)bind(component, view, R.layout.item_plan_list_two_normal);
  }
}
