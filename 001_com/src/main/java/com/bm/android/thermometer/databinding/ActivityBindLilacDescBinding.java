/*
 * Data-binding base for the activity_bind_lilac_desc layout, holding a Lottie animation view and a
 * title bar. Every inflate overload reaches inflateInternal with this layout id, and bind reaches
 * ViewDataBinding.bind. The shorter overloads pass DataBindingUtil.getDefaultComponent() as the
 * component. The concrete subclass passes the views to the protected constructor.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public abstract class ActivityBindLilacDescBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView guideBind;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Subclasses must pass the animation view first and then the title bar.
   */
  protected ActivityBindLilacDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView guideBind, TitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideBind = guideBind;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBindLilacDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindLilacDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityBindLilacDescBinding>inflateInternal(inflater, R.layout.activity_bind_lilac_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindLilacDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the deprecated overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindLilacDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindLilacDescBinding>inflateInternal(inflater, R.layout.activity_bind_lilac_desc, null, false, component);
  }

  public static ActivityBindLilacDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindLilacDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindLilacDescBinding)bind(component, view, R.layout.activity_bind_lilac_desc);
  }
}
