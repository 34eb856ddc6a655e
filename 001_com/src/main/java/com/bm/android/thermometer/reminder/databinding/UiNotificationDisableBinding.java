package com.bm.android.thermometer.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.reminder.R;

/**
 * Binding for ui_notification_disable. The fields are the views with ids that the callers use.
 */
public abstract class UiNotificationDisableBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvToSetting;

  protected UiNotificationDisableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent,
      TextView tvOut,
      TextView tvSetting,
      TextView tvToSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvOut = tvOut;
    this.tvSetting = tvSetting;
    this.tvToSetting = tvToSetting;
  }

  @NonNull
  public static UiNotificationDisableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_notification_disable, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiNotificationDisableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiNotificationDisableBinding>inflateInternal(inflater, R.layout.ui_notification_disable, root, attachToRoot, component);
  }

  @NonNull
  public static UiNotificationDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_notification_disable, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiNotificationDisableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiNotificationDisableBinding>inflateInternal(inflater, R.layout.ui_notification_disable, null, false, component);
  }

  public static UiNotificationDisableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiNotificationDisableBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiNotificationDisableBinding)bind(component, view, R.layout.ui_notification_disable);
  }
}
