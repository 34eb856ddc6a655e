/*
 * Declares the typed handle for the activity_new_cycle_log layout and the static ways to obtain
 * one. Each inflate or bind overload that takes no component fills in DataBindingUtil's default
 * component and forwards to the deprecated overload. That overload asks ViewDataBinding to inflate
 * or bind this layout and returns the result as this type.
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

public abstract class ActivityNewCycleLogBinding extends ViewDataBinding {
  /**
   * The count is how many observed fields the subclass tracks; the Impl class passes 0.
   */
  protected ActivityNewCycleLogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityNewCycleLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityNewCycleLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewCycleLogBinding>inflateInternal(inflater, R.layout.activity_new_cycle_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewCycleLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityNewCycleLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityNewCycleLogBinding>inflateInternal(inflater, R.layout.activity_new_cycle_log, null, false, component);
  }

  public static ActivityNewCycleLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityNewCycleLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, so the cast assumes the view was
    // built from activity_new_cycle_log.
    return (ActivityNewCycleLogBinding)bind(component, view, R.layout.activity_new_cycle_log);
  }
}
