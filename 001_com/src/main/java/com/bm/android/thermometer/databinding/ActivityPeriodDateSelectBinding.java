/*
 * Declares the typed binding for the activity_period_date_select layout: it exposes the back
 * button and holds a DateSelectViewModel variable, while a concrete subclass implements
 * setViewModel and the view updates. Callers get an instance through inflate or bind, which all
 * resolve to the same layout resource, and then pass it a view model.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.dateselect.DateSelectViewModel;
import com.bm.android.thermometer.sys.widgets.buttons.ImageViewButton;

public abstract class ActivityPeriodDateSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewButton ivBack;

  /**
   * Bindable, so a change to the view model can be reported to property observers; subclasses
   * write it in setViewModel and getViewModel reads it back.
   */
  @Bindable
  protected DateSelectViewModel mViewModel;

  protected ActivityPeriodDateSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewButton ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }

  /**
   * In the implementation shown, the model is stored and a rebind is scheduled; null is accepted
   * and leaves the listeners and texts that depend on it empty.
   */
  public abstract void setViewModel(@Nullable DateSelectViewModel viewModel);

  @Nullable
  public DateSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPeriodDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes root and attachToRoot through, so with
    // attachToRoot true the new hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPeriodDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in this call or the two-argument one, and both use the same layout
    // id.
    return ViewDataBinding.<ActivityPeriodDateSelectBinding>inflateInternal(inflater, R.layout.activity_period_date_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPeriodDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPeriodDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPeriodDateSelectBinding>inflateInternal(inflater, R.layout.activity_period_date_select, null, false, component);
  }

  @NonNull
  public static ActivityPeriodDateSelectBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPeriodDateSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, which is cast here to this layout's type.
    return (ActivityPeriodDateSelectBinding)bind(component, view, R.layout.activity_period_date_select);
  }
}
