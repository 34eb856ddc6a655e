/*
 * Binds the activity_bind_butterfly_desc layout and gives typed access to its Lottie animation
 * view and its title bar. Every inflate and bind overload ends in ViewDataBinding with this
 * layout's id, using DataBindingUtil's default component when the caller gives none. A concrete
 * subclass locates the views and hands them to the protected constructor, which stores them in the
 * final fields.
 */
package com.bm.android.thermometer.module.bind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.bind.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.BmLottieAnimView;

public abstract class ActivityBindButterflyDescBinding extends ViewDataBinding {
  @NonNull
  public final BmLottieAnimView guideBind;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Receives views the subclass has already located; the local field count goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityBindButterflyDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BmLottieAnimView guideBind, TitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideBind = guideBind;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBindButterflyDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindButterflyDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindButterflyDescBinding>inflateInternal(inflater, R.layout.activity_bind_butterfly_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindButterflyDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params apply to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindButterflyDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindButterflyDescBinding>inflateInternal(inflater, R.layout.activity_bind_butterfly_desc, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast expects the view to come from
   * activity_bind_butterfly_desc.
   */
  public static ActivityBindButterflyDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindButterflyDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindButterflyDescBinding)bind(component, view, R.layout.activity_bind_butterfly_desc);
  }
}
