package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

/**
 * Abstract binding for item_calendar_reminder, holding tvNote, tvTimes and tvTitle. No bindable
 * variables are declared, so callers set the text directly.
 */
public abstract class ItemCalendarReminderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order: note, times, title.
   */
  protected ItemCalendarReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNote, TextView tvTimes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNote = tvNote;
    this.tvTimes = tvTimes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCalendarReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_calendar_reminder, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemCalendarReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarReminderBinding>inflateInternal(inflater, R.layout.item_calendar_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_calendar_reminder, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemCalendarReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached.
    return ViewDataBinding.<ItemCalendarReminderBinding>inflateInternal(inflater, R.layout.item_calendar_reminder, null, false, component);
  }

  public static ItemCalendarReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCalendarReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding runtime which generated binding to create for the view.
    return (ItemCalendarReminderBinding)bind(component, view, R.layout.item_calendar_reminder);
  }
}
