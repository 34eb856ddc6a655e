/*
 * Declares the typed handles for the year-item layout and the static entry points that create
 * them. Every inflate overload ends in the runtime's inflateInternal with layout_year_item, while
 * bind wraps a view that is already inflated. Both use the default binding component unless a
 * component is passed to the deprecated overloads. The two fields are set once in the constructor,
 * and callers read them to reach the animation view and the year view.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.year.YearView;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public abstract class LayoutYearItemBinding extends ViewDataBinding {
  @NonNull
  public final BmLottieAnimView lavToday;

  @NonNull
  public final YearView year;

  protected LayoutYearItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BmLottieAnimView lavToday, YearView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lavToday = lavToday;
    this.year = year;
  }

  @NonNull
  public static LayoutYearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutYearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutYearItemBinding>inflateInternal(inflater, R.layout.layout_year_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutYearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutYearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<LayoutYearItemBinding>inflateInternal(inflater, R.layout.layout_year_item, null, false, component);
  }

  @NonNull
  public static LayoutYearItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutYearItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a plain ViewDataBinding, so the cast narrows it to this type.
    return (LayoutYearItemBinding)bind(component, view, R.layout.layout_year_item);
  }
}
