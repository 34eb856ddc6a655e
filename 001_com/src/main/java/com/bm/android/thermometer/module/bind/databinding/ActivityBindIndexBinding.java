/*
 * Holds the activity_bind_index views as public final fields: seven BindDeviceItem rows and a
 * TitleBar, each assigned once by the constructor. Every static inflate() overload and bind() ends
 * in ViewDataBinding.inflateInternal or bind for R.layout.activity_bind_index. Calls that receive
 * no component use DataBindingUtil's default component. The concrete binding returned by data
 * binding fills the fields.
 */
package com.bm.android.thermometer.module.bind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.bind.BindDeviceItem;
import com.bm.android.thermometer.module.bind.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * Binding for activity_bind_index. The fields are the views with ids that the callers use.
 */
public abstract class ActivityBindIndexBinding extends ViewDataBinding {
  /**
   * Each field is marked non-null because the layout gives every one of these views an id;
   * dropping an id would break the slot cast that fills the field.
   */
  @NonNull
  public final BindDeviceItem bindButterFly;

  @NonNull
  public final BindDeviceItem bindButterLilac;

  @NonNull
  public final BindDeviceItem bindFemometer;

  @NonNull
  public final BindDeviceItem bindIvy;

  @NonNull
  public final BindDeviceItem bindIvy2;

  @NonNull
  public final BindDeviceItem bindIvy301;

  @NonNull
  public final BindDeviceItem bindVinca2;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Parameter order follows the slots that ActivityBindIndexBindingImpl passes in: bindButterFly
   * is slot 1 and toolbar is slot 8.
   */
  protected ActivityBindIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BindDeviceItem bindButterFly,
      BindDeviceItem bindButterLilac,
      BindDeviceItem bindFemometer,
      BindDeviceItem bindIvy,
      BindDeviceItem bindIvy2,
      BindDeviceItem bindIvy301,
      BindDeviceItem bindVinca2,
      TitleBar toolbar) {
    // _localFieldCount goes to the base class to size its observable-field tracking;
    // ActivityBindIndexBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so this assignment is the only one each receives.
    this.bindButterFly = bindButterFly;
    this.bindButterLilac = bindButterLilac;
    this.bindFemometer = bindFemometer;
    this.bindIvy = bindIvy;
    this.bindIvy2 = bindIvy2;
    this.bindIvy301 = bindIvy301;
    this.bindVinca2 = bindVinca2;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBindIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered on DataBindingUtil as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_index, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBindIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityBindIndexBinding>inflateInternal(inflater, R.layout.activity_bind_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_index, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBindIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindIndexBinding>inflateInternal(inflater, R.layout.activity_bind_index, null, false, component);
  }

  public static ActivityBindIndexBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_bind_index, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBindIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.activity_bind_index being of this type.
    return (ActivityBindIndexBinding)bind(component, view, R.layout.activity_bind_index);
  }
}
