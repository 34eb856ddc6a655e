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
 * Binding for layout_reminder_time. The fields are the views with ids that the callers use.
 */
public abstract class LayoutReminderTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmPm;

  @NonNull
  public final TextView tvTime;

  /**
   * The line above the row, looked up by id in the root.
   */
  @NonNull
  public final TextView tvDivider;

  protected LayoutReminderTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmPm,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmPm = tvAmPm;
    this.tvTime = tvTime;
    this.tvDivider = _root.findViewById(R.id.tv_divider);
  }

  @NonNull
  public static LayoutReminderTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_reminder_time, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutReminderTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReminderTimeBinding>inflateInternal(inflater, R.layout.layout_reminder_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReminderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_reminder_time, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutReminderTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutReminderTimeBinding>inflateInternal(inflater, R.layout.layout_reminder_time, null, false, component);
  }

  public static LayoutReminderTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutReminderTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutReminderTimeBinding)bind(component, view, R.layout.layout_reminder_time);
  }
}
