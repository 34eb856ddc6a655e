/*
 * Holds the views and flags for the normal plan item layout: three text views as final fields,
 * three boolean flags with getters, and static factories that inflate ui_prime_plan_item_normal2
 * or attach to an existing view of it. The setters are abstract; the implementing subclass stores
 * each flag, marks it dirty and schedules the views to be restyled. Unlike the best-value item,
 * this layout has no dark-mode flag.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

/**
 * Only the three texts are public; the layout's other bound views are held privately by the
 * subclass.
 */
public abstract class UiPrimePlanItemNormal2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrimePlan;

  /**
   * Starts false until setIsSelected runs, and getIsSelected returns it unchanged.
   */
  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected boolean mIsPopular;

  @Bindable
  protected boolean mIsExpireStyle;

  /**
   * The subclass passes 0 local fields because it tracks nothing observable.
   */
  protected UiPrimePlanItemNormal2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPrice1, TextView tvPrice2, TextView tvPrimePlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrimePlan = tvPrimePlan;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setIsPopular(boolean isPopular);

  public boolean getIsPopular() {
    return mIsPopular;
  }

  public abstract void setIsExpireStyle(boolean isExpireStyle);

  public boolean getIsExpireStyle() {
    return mIsExpireStyle;
  }

  @NonNull
  public static UiPrimePlanItemNormal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiPrimePlanItemNormal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<UiPrimePlanItemNormal2Binding>inflateInternal(inflater, R.layout.ui_prime_plan_item_normal2, root, attachToRoot, component);
  }

  @NonNull
  public static UiPrimePlanItemNormal2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiPrimePlanItemNormal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned view is not attached anywhere.
    return ViewDataBinding.<UiPrimePlanItemNormal2Binding>inflateInternal(inflater, R.layout.ui_prime_plan_item_normal2, null, false, component);
  }

  public static UiPrimePlanItemNormal2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiPrimePlanItemNormal2Binding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view; the cast relies on the layout id given here matching
    // this class.
    return (UiPrimePlanItemNormal2Binding)bind(component, view, R.layout.ui_prime_plan_item_normal2);
  }
}
