/*
 * Holds the views and flags for the best-value plan item layout: seven laid-out views as final
 * fields, four boolean flags with getters, and static factories that inflate the
 * ui_prime_plan_item_best_value2 layout or attach to an existing view of it. Callers get an
 * instance through inflate or bind and then call the abstract setters. The implementing subclass
 * uses those setters to mark state dirty and restyle the views on the next binding pass. The
 * getters only read back the protected fields those setters write.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

/**
 * Abstract so that the subclass alone decides how each flag change restyles the views; the view
 * fields are set once at construction and never reassigned.
 */
public abstract class UiPrimePlanItemBestValue2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPrimePrice;

  @NonNull
  public final TextView tvPopularTitle;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvPrimePlan;

  /**
   * Starts false until setIsSelected runs, and getIsSelected returns it unchanged.
   */
  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected boolean mIsDarkMode;

  @Bindable
  protected boolean mIsPopular;

  @Bindable
  protected boolean mIsExpireStyle;

  /**
   * _localFieldCount goes straight to the base class; the subclass passes 0 because it tracks no
   * observable objects.
   */
  protected UiPrimePlanItemBestValue2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, LinearLayout llPrimePrice,
      TextView tvPopularTitle, TextView tvPrice1, TextView tvPrice2, TextView tvPrice3,
      TextView tvPrimePlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llPrimePrice = llPrimePrice;
    this.tvPopularTitle = tvPopularTitle;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPrimePlan = tvPrimePlan;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setIsDarkMode(boolean isDarkMode);

  public boolean getIsDarkMode() {
    return mIsDarkMode;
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
  public static UiPrimePlanItemBestValue2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component, so this overload suits callers that have no
    // custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiPrimePlanItemBestValue2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<UiPrimePlanItemBestValue2Binding>inflateInternal(inflater, R.layout.ui_prime_plan_item_best_value2, root, attachToRoot, component);
  }

  @NonNull
  public static UiPrimePlanItemBestValue2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiPrimePlanItemBestValue2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root view is not attached anywhere and gets no layout
    // parameters from a container.
    return ViewDataBinding.<UiPrimePlanItemBestValue2Binding>inflateInternal(inflater, R.layout.ui_prime_plan_item_best_value2, null, false, component);
  }

  public static UiPrimePlanItemBestValue2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiPrimePlanItemBestValue2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id given here matching this class.
    return (UiPrimePlanItemBestValue2Binding)bind(component, view, R.layout.ui_prime_plan_item_best_value2);
  }
}
