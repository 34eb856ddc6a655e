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
import com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton;

/**
 * Binding for layout_custom_reminder. The fields are the views with ids that the callers use.
 */
public abstract class LayoutCustomReminderBinding extends ViewDataBinding {
  @NonNull
  public final BmSwitchButton btnSwitch;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvReminderName;

  @NonNull
  public final TextView tvReminderTime;

  protected LayoutCustomReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BmSwitchButton btnSwitch,
      TextView tvDivider,
      TextView tvReminderName,
      TextView tvReminderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.tvDivider = tvDivider;
    this.tvReminderName = tvReminderName;
    this.tvReminderTime = tvReminderTime;
  }

  @NonNull
  public static LayoutCustomReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_custom_reminder, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCustomReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomReminderBinding>inflateInternal(inflater, R.layout.layout_custom_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_custom_reminder, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCustomReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomReminderBinding>inflateInternal(inflater, R.layout.layout_custom_reminder, null, false, component);
  }

  public static LayoutCustomReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutCustomReminderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCustomReminderBinding)bind(component, view, R.layout.layout_custom_reminder);
  }
}
