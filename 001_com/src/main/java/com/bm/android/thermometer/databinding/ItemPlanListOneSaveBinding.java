/*
 * Data-binding holder for the item_plan_list_one_save layout, holding five views: a
 * ConstraintLayout container, a check image and three text views for price, saving and tips. It
 * declares no bindable variables, so callers set the views directly. Both inflate paths and bind
 * pass this single layout id to the base class, and the overloads without a component fill in
 * DataBindingUtil's default one.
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

public abstract class ItemPlanListOneSaveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clYearly;

  @NonNull
  public final ImageView imgYearlyCheck;

  @NonNull
  public final TextView tvSavePrice;

  @NonNull
  public final TextView tvYearlyPrice;

  @NonNull
  public final TextView tvYearlyTips;

  /**
   * The subclass supplies all five views already found in the layout. They are stored as final
   * references after the base constructor runs, so they never change for this binding.
   */
  protected ItemPlanListOneSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clYearly, ImageView imgYearlyCheck, TextView tvSavePrice,
      TextView tvYearlyPrice, TextView tvYearlyTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clYearly = clYearly;
    this.imgYearlyCheck = imgYearlyCheck;
    this.tvSavePrice = tvSavePrice;
    this.tvYearlyPrice = tvYearlyPrice;
    this.tvYearlyTips = tvYearlyTips;
  }

  @NonNull
  public static ItemPlanListOneSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanListOneSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and builds the matching binding. root and
    // attachToRoot are passed through unchanged.
    return inflateInternal(inflater, R.layout.item_plan_list_one_save, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanListOneSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanListOneSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the view is inflated without parent layout params and is not attached
    // anywhere.
    return inflateInternal(inflater, R.layout.item_plan_list_one_save, null, false, component);
  }

  @NonNull
  public static ItemPlanListOneSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanListOneSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast relies on the base bind producing the binding registered for
    // item_plan_list_one_save for this view.
    return (ItemPlanListOneSaveBinding)bind(component, view, R.layout.item_plan_list_one_save);
  }
}
