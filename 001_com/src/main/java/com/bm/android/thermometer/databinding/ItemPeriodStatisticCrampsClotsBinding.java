/*
 * Gives typed access to the item_period_statistic_cramps_clots layout: two ImageViews and two
 * TextViews for clots and cramps, plus a day TextView. Static inflate methods build the layout
 * through ViewDataBinding.inflateInternal, and bind methods attach to a view already inflated from
 * it. The class is abstract, so a subclass supplies the views through the protected constructor.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class ItemPeriodStatisticCrampsClotsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClots;

  @NonNull
  public final ImageView ivCramps;

  @NonNull
  public final TextView tvClots;

  @NonNull
  public final TextView tvCramps;

  @NonNull
  public final TextView tvDay;

  /**
   * Arguments fill the fields in the order ivClots, ivCramps, tvClots, tvCramps, tvDay, so
   * swapping two views of the same type would compile but bind the wrong widgets.
   */
  protected ItemPeriodStatisticCrampsClotsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClots, ImageView ivCramps, TextView tvClots,
      TextView tvCramps, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClots = ivClots;
    this.ivCramps = ivCramps;
    this.tvClots = tvClots;
    this.tvCramps = tvCramps;
    this.tvDay = tvDay;
  }

  /**
   * Delegates to the deprecated overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ItemPeriodStatisticCrampsClotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeriodStatisticCrampsClotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields this layout.
    return ViewDataBinding.<ItemPeriodStatisticCrampsClotsBinding>inflateInternal(inflater, R.layout.item_period_statistic_cramps_clots, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemPeriodStatisticCrampsClotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeriodStatisticCrampsClotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPeriodStatisticCrampsClotsBinding>inflateInternal(inflater, R.layout.item_period_statistic_cramps_clots, null, false, component);
  }

  /**
   * For views inflated elsewhere from this layout; uses the default component.
   */
  public static ItemPeriodStatisticCrampsClotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component first to the base bind and casts the result to this type.
   */
  @Deprecated
  public static ItemPeriodStatisticCrampsClotsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPeriodStatisticCrampsClotsBinding)bind(component, view, R.layout.item_period_statistic_cramps_clots);
  }
}
