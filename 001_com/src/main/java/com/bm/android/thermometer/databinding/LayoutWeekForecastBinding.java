/*
 * Data binding declaration for the week forecast layout, holding seven views: two dividers, a
 * circle, a symptom icon and label, a date and a percentage. The class is abstract;
 * ViewDataBinding creates its concrete subclass for R.layout.layout_week_forecast, and the
 * constructor only forwards the base arguments and stores the views. Each public inflate or bind
 * without a component passes DataBindingUtil.getDefaultComponent() to the deprecated overload that
 * takes one.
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

public abstract class LayoutWeekForecastBinding extends ViewDataBinding {
  /**
   * bottomDivider, circle and topDivider are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View circle;

  @NonNull
  public final ImageView ivSymptom;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSymptom;

  protected LayoutWeekForecastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, View circle, ImageView ivSymptom, View topDivider, TextView tvDate,
      TextView tvPercent, TextView tvSymptom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.circle = circle;
    this.ivSymptom = ivSymptom;
    this.topDivider = topDivider;
    this.tvDate = tvDate;
    this.tvPercent = tvPercent;
    this.tvSymptom = tvSymptom;
  }

  @NonNull
  public static LayoutWeekForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWeekForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflation and any attachment to root happen inside inflateInternal.
    return ViewDataBinding.<LayoutWeekForecastBinding>inflateInternal(inflater, R.layout.layout_week_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWeekForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWeekForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<LayoutWeekForecastBinding>inflateInternal(inflater, R.layout.layout_week_forecast, null, false, component);
  }

  @NonNull
  public static LayoutWeekForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWeekForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from layout_week_forecast, since the base bind
    // selects the binding class by that layout ID.
    return (LayoutWeekForecastBinding)bind(component, view, R.layout.layout_week_forecast);
  }
}
