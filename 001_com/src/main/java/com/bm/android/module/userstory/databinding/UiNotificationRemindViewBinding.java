/*
 * Declares the data-binding type for ui_notification_remind_view: a BmSwitchButton and three
 * TextViews for a divider, a reminder name and a reminder tip. Each inflate and bind overload
 * sends this layout id to a ViewDataBinding helper. The overloads without a component use
 * DataBindingUtil's default component, and the deprecated ones accept an explicit component. The
 * data-binding library builds the concrete subclass for this layout, so these fields are already
 * resolved by the time a caller gets the binding.
 */
package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.R;
import com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton;

public abstract class UiNotificationRemindViewBinding extends ViewDataBinding {
  @NonNull
  public final BmSwitchButton btnSwitch;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvReminderName;

  @NonNull
  public final TextView tvReminderTip;

  /**
   * The subclass passes the views in this parameter order, which is not the order of their slots
   * in its id table.
   */
  protected UiNotificationRemindViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BmSwitchButton btnSwitch, TextView tvDivider, TextView tvReminderName,
      TextView tvReminderTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.tvDivider = tvDivider;
    this.tvReminderName = tvReminderName;
    this.tvReminderTip = tvReminderTip;
  }

  @NonNull
  public static UiNotificationRemindViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiNotificationRemindViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating, and attaching when attachToRoot is true, both happen inside the library helper.
    // The result is typed through the generic argument.
    return ViewDataBinding.<UiNotificationRemindViewBinding>inflateInternal(inflater, R.layout.ui_notification_remind_view, root, attachToRoot, component);
  }

  @NonNull
  public static UiNotificationRemindViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiNotificationRemindViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root gets no layout params
    // from any parent.
    return ViewDataBinding.<UiNotificationRemindViewBinding>inflateInternal(inflater, R.layout.ui_notification_remind_view, null, false, component);
  }

  public static UiNotificationRemindViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiNotificationRemindViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library uses the layout id to check that the view really is this layout before the
    // result is cast to this type.
    return (UiNotificationRemindViewBinding)bind(component, view, R.layout.ui_notification_remind_view);
  }
}
