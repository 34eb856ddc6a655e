/*
 * Binds the activity_custom_reminder_customized layout and exposes its RecyclerView and TitleBar
 * as final fields set once at construction. Every inflate and bind overload ends in a deprecated
 * variant that takes the binding component as Object, and the shorter overloads supply
 * DataBindingUtil's default component. inflate creates new views from the layout, while bind wraps
 * an existing view that must already come from this layout.
 */
package com.bm.android.thermometer.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.reminder.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

public abstract class ActivityCustomReminderCustomizedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityCustomReminderCustomizedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCustomReminderCustomizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers need not track whether one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomReminderCustomizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true. It then returns the binding that data binding maps to this layout id.
    return ViewDataBinding.<ActivityCustomReminderCustomizedBinding>inflateInternal(inflater, R.layout.activity_custom_reminder_customized, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomReminderCustomizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomReminderCustomizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and nothing is attached, so the inflated views have no parent until the
    // caller places getRoot() somewhere, for example with setContentView.
    return ViewDataBinding.<ActivityCustomReminderCustomizedBinding>inflateInternal(inflater, R.layout.activity_custom_reminder_customized, null, false, component);
  }

  public static ActivityCustomReminderCustomizedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCustomReminderCustomizedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_custom_reminder_customized.
    return (ActivityCustomReminderCustomizedBinding)bind(component, view, R.layout.activity_custom_reminder_customized);
  }
}
