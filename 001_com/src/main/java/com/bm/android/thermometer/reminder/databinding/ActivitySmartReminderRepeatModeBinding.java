/*
 * Gives typed access to the activity_smart_reminder_repeat_mode layout's TitleBar and its seven
 * SingleChoiceItem views, numbered 1 to 7 after their ids. The static factories inflate the layout
 * or bind an existing root through ViewDataBinding, which returns the concrete subclass. That
 * subclass supplies the views to the protected constructor. Factories without a component argument
 * use DataBindingUtil's default.
 */
package com.bm.android.thermometer.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.reminder.R;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem;

/**
 * Abstract. Callers get instances only through inflate or bind.
 */
public abstract class ActivitySmartReminderRepeatModeBinding extends ViewDataBinding {
  /**
   * Bound from id sci_1. Each sciN field is bound from id sci_N.
   */
  @NonNull
  public final SingleChoiceItem sci1;

  @NonNull
  public final SingleChoiceItem sci2;

  @NonNull
  public final SingleChoiceItem sci3;

  @NonNull
  public final SingleChoiceItem sci4;

  @NonNull
  public final SingleChoiceItem sci5;

  @NonNull
  public final SingleChoiceItem sci6;

  @NonNull
  public final SingleChoiceItem sci7;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The seven SingleChoiceItem arguments share one type, so only their position ties each one to
   * its field. Swapping two would compile, and it would move which row a field points at.
   */
  protected ActivitySmartReminderRepeatModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SingleChoiceItem sci1, SingleChoiceItem sci2, SingleChoiceItem sci3,
      SingleChoiceItem sci4, SingleChoiceItem sci5, SingleChoiceItem sci6, SingleChoiceItem sci7,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sci1 = sci1;
    this.sci2 = sci2;
    this.sci3 = sci3;
    this.sci4 = sci4;
    this.sci5 = sci5;
    this.sci6 = sci6;
    this.sci7 = sci7;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySmartReminderRepeatModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartReminderRepeatModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_smart_reminder_repeat_mode. With attachToRoot true the result is added to
    // root. With false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySmartReminderRepeatModeBinding>inflateInternal(inflater, R.layout.activity_smart_reminder_repeat_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartReminderRepeatModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartReminderRepeatModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the returned root unparented.
    return ViewDataBinding.<ActivitySmartReminderRepeatModeBinding>inflateInternal(inflater, R.layout.activity_smart_reminder_repeat_mode, null, false, component);
  }

  @NonNull
  public static ActivitySmartReminderRepeatModeBinding bind(@NonNull View view) {
    // Binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartReminderRepeatModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is picked from the layout id, so the cast succeeds only for this layout's
    // root.
    return (ActivitySmartReminderRepeatModeBinding)bind(component, view, R.layout.activity_smart_reminder_repeat_mode);
  }
}
