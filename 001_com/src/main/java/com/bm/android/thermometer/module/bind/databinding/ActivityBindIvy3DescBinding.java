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
 * Binding for activity_bind_ivy3_desc. The fields are the views with ids that the callers use.
 */
public abstract class ActivityBindIvy3DescBinding extends ViewDataBinding {
  protected ActivityBindIvy3DescBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBindIvy3DescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_ivy3_desc, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBindIvy3DescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindIvy3DescBinding>inflateInternal(inflater, R.layout.activity_bind_ivy3_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindIvy3DescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_ivy3_desc, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBindIvy3DescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindIvy3DescBinding>inflateInternal(inflater, R.layout.activity_bind_ivy3_desc, null, false, component);
  }

  public static ActivityBindIvy3DescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBindIvy3DescBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindIvy3DescBinding)bind(component, view, R.layout.activity_bind_ivy3_desc);
  }
}
