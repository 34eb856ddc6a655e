/*
 * Gives typed access to two views of the activity_smart_reminder_repeat_rule layout: a TitleBar
 * and a LinearLayout named llContent. The static inflate and bind factories reach the layout
 * through ViewDataBinding, which returns the concrete subclass. That subclass passes both views to
 * the protected constructor. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.bm.android.thermometer.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.reminder.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;

/**
 * Abstract, so instances come only from the static factories.
 */
public abstract class ActivitySmartReminderRepeatRuleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track.
   */
  protected ActivitySmartReminderRepeatRuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySmartReminderRepeatRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartReminderRepeatRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_smart_reminder_repeat_rule. With attachToRoot true the result is added to
    // root. With false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySmartReminderRepeatRuleBinding>inflateInternal(inflater, R.layout.activity_smart_reminder_repeat_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartReminderRepeatRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartReminderRepeatRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the returned root without a parent.
    return ViewDataBinding.<ActivitySmartReminderRepeatRuleBinding>inflateInternal(inflater, R.layout.activity_smart_reminder_repeat_rule, null, false, component);
  }

  @NonNull
  public static ActivitySmartReminderRepeatRuleBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartReminderRepeatRuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is chosen by the layout id, so the cast succeeds only when view is this
    // layout's root.
    return (ActivitySmartReminderRepeatRuleBinding)bind(component, view, R.layout.activity_smart_reminder_repeat_rule);
  }
}
