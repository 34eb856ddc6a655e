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
 * Binding for layout_add_reminder. The fields are the views with ids that the callers use.
 */
public abstract class LayoutAddReminderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSetting;

  protected LayoutAddReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAdd,
      TextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdd = tvAdd;
    this.tvSetting = tvSetting;
  }

  @NonNull
  public static LayoutAddReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_add_reminder, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutAddReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddReminderBinding>inflateInternal(inflater, R.layout.layout_add_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_add_reminder, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutAddReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddReminderBinding>inflateInternal(inflater, R.layout.layout_add_reminder, null, false, component);
  }

  public static LayoutAddReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutAddReminderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAddReminderBinding)bind(component, view, R.layout.layout_add_reminder);
  }
}
