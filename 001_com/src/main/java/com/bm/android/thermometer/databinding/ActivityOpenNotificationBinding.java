/*
 * Declares the binding type for the activity_open_notification layout, holding final references to
 * btnAllow, ivAlarm, titleSingup3, tvNotificationHint and tvSkip. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.signup.singup3.component.LoginNextButton;
import com.bm.android.signup.singup3.component.TitleBarSingup3;
import com.bm.android.thermometer.R;

/**
 * Abstract so that a subclass supplies the looked-up views through the protected constructor and
 * implements the binding lifecycle.
 */
public abstract class ActivityOpenNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LoginNextButton btnAllow;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final TitleBarSingup3 titleSingup3;

  @NonNull
  public final TextView tvNotificationHint;

  @NonNull
  public final TextView tvSkip;

  protected ActivityOpenNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoginNextButton btnAllow, ImageView ivAlarm,
      TitleBarSingup3 titleSingup3, TextView tvNotificationHint, TextView tvSkip) {
    // _localFieldCount tells the base class how many observable fields a subclass will register;
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.ivAlarm = ivAlarm;
    this.titleSingup3 = titleSingup3;
    this.tvNotificationHint = tvNotificationHint;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivityOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated Object-typed overload with the default component; parent may be
    // null only when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_open_notification and returns the binding created
    // for it, cast to this type.
    return ViewDataBinding.<ActivityOpenNotificationBinding>inflateInternal(inflater, R.layout.activity_open_notification, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityOpenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityOpenNotificationBinding>inflateInternal(inflater, R.layout.activity_open_notification, null, false, component);
  }

  public static ActivityOpenNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOpenNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the given view's layout is activity_open_notification; the layout id
    // is passed so the right binding class is chosen.
    return (ActivityOpenNotificationBinding)bind(component, view, R.layout.activity_open_notification);
  }
}
