package com.bm.android.thermometer.module.bind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.bind.R;

/**
 * Binding for activity_bind_ivy_desc. The fields are the views with ids that the callers use.
 */
public abstract class ActivityBindIvyDescBinding extends ViewDataBinding {
  protected ActivityBindIvyDescBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBindIvyDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_ivy_desc, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBindIvyDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindIvyDescBinding>inflateInternal(inflater, R.layout.activity_bind_ivy_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindIvyDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_ivy_desc, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBindIvyDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindIvyDescBinding>inflateInternal(inflater, R.layout.activity_bind_ivy_desc, null, false, component);
  }

  public static ActivityBindIvyDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBindIvyDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindIvyDescBinding)bind(component, view, R.layout.activity_bind_ivy_desc);
  }
}
