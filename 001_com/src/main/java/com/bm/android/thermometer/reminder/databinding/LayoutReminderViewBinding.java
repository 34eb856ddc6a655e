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
import com.bm.android.thermometer.sys.widgets.buttons.BmSwitchButton;

/**
 * Binding for layout_reminder_view. The fields are the views with ids that the callers use.
 */
public abstract class LayoutReminderViewBinding extends ViewDataBinding {
  @NonNull
  public final BmSwitchButton btnSmartReminderSwitch;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvReminderTime;

  @NonNull
  public final TextView tvReminderTitle;

  protected LayoutReminderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BmSwitchButton btnSmartReminderSwitch,
      LinearLayout llParent,
      TextView tvDivider,
      TextView tvReminderTime,
      TextView tvReminderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSmartReminderSwitch = btnSmartReminderSwitch;
    this.llParent = llParent;
    this.tvDivider = tvDivider;
    this.tvReminderTime = tvReminderTime;
    this.tvReminderTitle = tvReminderTitle;
  }

  @NonNull
  public static LayoutReminderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_reminder_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutReminderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReminderViewBinding>inflateInternal(inflater, R.layout.layout_reminder_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReminderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_reminder_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutReminderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutReminderViewBinding>inflateInternal(inflater, R.layout.layout_reminder_view, null, false, component);
  }

  public static LayoutReminderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutReminderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutReminderViewBinding)bind(component, view, R.layout.layout_reminder_view);
  }
}
