/*
 * Declares typed view fields for the move region layout, a WaveProgress and a hint TextView, on
 * top of the data binding library's ViewDataBinding. The class is abstract, and callers obtain
 * instances through its static inflate and bind methods, which hand the layout id and a binding
 * component to the library. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes the
 * component as an Object.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.loading.WaveProgress;

public abstract class ActivityMoveRegionBinding extends ViewDataBinding {
  @NonNull
  public final WaveProgress circleProgress;

  @NonNull
  public final TextView tvAccountHints;

  protected ActivityMoveRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WaveProgress circleProgress, TextView tvAccountHints) {
    // The component, root view and local field count are passed unchanged to ViewDataBinding; only
    // the two view fields are kept by this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgress = circleProgress;
    this.tvAccountHints = tvAccountHints;
  }

  @NonNull
  public static ActivityMoveRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, Object)
   */
  @NonNull
  @Deprecated
  public static ActivityMoveRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_move_region and returns the binding the library creates
    // for it, typed through the explicit type argument.
    return ViewDataBinding.<ActivityMoveRegionBinding>inflateInternal(inflater, R.layout.activity_move_region, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoveRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, Object)
   */
  @NonNull
  @Deprecated
  public static ActivityMoveRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoveRegionBinding>inflateInternal(inflater, R.layout.activity_move_region, null, false, component);
  }

  /**
   * Uses the default component, so a view bound here gets the same component as one built through
   * the inflate overloads above.
   */
  public static ActivityMoveRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, Object)
   */
  @Deprecated
  public static ActivityMoveRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(Object, View, int) is ViewDataBinding's static lookup by layout id, and it returns the
    // base type, so the cast narrows it to this binding.
    return (ActivityMoveRegionBinding)bind(component, view, R.layout.activity_move_region);
  }
}
