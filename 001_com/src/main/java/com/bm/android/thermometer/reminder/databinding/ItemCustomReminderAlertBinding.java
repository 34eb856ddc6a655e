package com.bm.android.thermometer.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.reminder.R;

/**
 * Binding for item_custom_reminder_alert, one alert time row. The fields are the views with ids that the callers use.
 */
public abstract class ItemCustomReminderAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmPm;

  @NonNull
  public final TextView tvTime;

  protected ItemCustomReminderAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmPm,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmPm = tvAmPm;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCustomReminderAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_custom_reminder_alert, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCustomReminderAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomReminderAlertBinding>inflateInternal(inflater, R.layout.item_custom_reminder_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomReminderAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_custom_reminder_alert, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCustomReminderAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomReminderAlertBinding>inflateInternal(inflater, R.layout.item_custom_reminder_alert, null, false, component);
  }

  public static ItemCustomReminderAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCustomReminderAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomReminderAlertBinding)bind(component, view, R.layout.item_custom_reminder_alert);
  }
}
