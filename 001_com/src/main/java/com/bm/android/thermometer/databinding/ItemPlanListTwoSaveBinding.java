/*
 * Data-binding holder for the item_plan_list_two_save layout, keeping seven views: a check image,
 * a RelativeLayout container and five text views for notify, old price, name, current price and
 * discount. It declares no bindable variables; callers set these views themselves. All factories
 * go through the item_plan_list_two_save layout id, inflating with inflateInternal or wrapping an
 * existing view with the base bind, and they take DataBindingUtil's default component when none is
 * given.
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

public abstract class ItemPlanListTwoSaveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgYearlyCheck;

  @NonNull
  public final RelativeLayout rlYearly;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvYearlyName;

  @NonNull
  public final TextView tvYearlyNowPrice;

  @NonNull
  public final TextView tvYearlyOff;

  /**
   * All seven views are handed in by the subclass already found in the layout. The base
   * constructor runs first, then each view is stored once as a final field.
   */
  protected ItemPlanListTwoSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgYearlyCheck, RelativeLayout rlYearly, TextView tvNotify, TextView tvOldPrice,
      TextView tvYearlyName, TextView tvYearlyNowPrice, TextView tvYearlyOff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgYearlyCheck = imgYearlyCheck;
    this.rlYearly = rlYearly;
    this.tvNotify = tvNotify;
    this.tvOldPrice = tvOldPrice;
    this.tvYearlyName = tvYearlyName;
    this.tvYearlyNowPrice = tvYearlyNowPrice;
    this.tvYearlyOff = tvYearlyOff;
  }

  @NonNull
  public static ItemPlanListTwoSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanListTwoSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together in inflateInternal. root and attachToRoot decide the
    // layout params and whether the view is attached.
    return inflateInternal(inflater, R.layout.item_plan_list_two_save, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanListTwoSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanListTwoSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view has no container layout params and is not attached.
    return inflateInternal(inflater, R.layout.item_plan_list_two_save, null, false, component);
  }

  @NonNull
  public static ItemPlanListTwoSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanListTwoSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is downcast on the assumption that the base bind maps this view's layout to this
    // binding type.
    return (ItemPlanListTwoSaveBinding)bind(component, view, R.layout.item_plan_list_two_save);
  }
}
