package com.bm.android.thermometer.module.bind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bm.android.thermometer.module.bind.R;

/**
 * Binding for activity_bind_ivy301_desc. The fields are the views with ids that the callers use.
 */
public abstract class ActivityBindIvy301DescBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView guideBind;

  protected ActivityBindIvy301DescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView guideBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideBind = guideBind;
  }

  @NonNull
  public static ActivityBindIvy301DescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_ivy301_desc, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBindIvy301DescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindIvy301DescBinding>inflateInternal(inflater, R.layout.activity_bind_ivy301_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindIvy301DescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_ivy301_desc, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBindIvy301DescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindIvy301DescBinding>inflateInternal(inflater, R.layout.activity_bind_ivy301_desc, null, false, component);
  }

  public static ActivityBindIvy301DescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBindIvy301DescBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindIvy301DescBinding)bind(component, view, R.layout.activity_bind_ivy301_desc);
  }
}
