/*
 * Declares the typed views of the ovulation-reminder edit layout and the entry points that create
 * or attach a binding for it. Both inflate paths end in ViewDataBinding.inflateInternal with
 * R.layout.activity_ovulation_reminder_edit, while bind wraps a view that was already inflated. A
 * concrete subclass fills the final fields through the protected constructor, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.bm.android.thermometer.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.reminder.R;
import com.bm.android.thermometer.reminder.widgets.AddReminderView;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.sys.widgets.view.CommonItemView;

public abstract class ActivityOvulationReminderEditBinding extends ViewDataBinding {
  @NonNull
  public final AddReminderView addPeakReminder;

  @NonNull
  public final AddReminderView addWeaklyReminder;

  @NonNull
  public final CommonItemView civReminderContent;

  @NonNull
  public final RecyclerView recyclerViewPeak;

  @NonNull
  public final RecyclerView recyclerViewWeakly;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSetting;

  /**
   * Stores each view exactly as passed. _localFieldCount is the number of observable fields the
   * subclass watches, and the shown subclass passes 0.
   */
  protected ActivityOvulationReminderEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddReminderView addPeakReminder, AddReminderView addWeaklyReminder,
      CommonItemView civReminderContent, RecyclerView recyclerViewPeak,
      RecyclerView recyclerViewWeakly, TitleBar titleBar, TextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPeakReminder = addPeakReminder;
    this.addWeaklyReminder = addWeaklyReminder;
    this.civReminderContent = civReminderContent;
    this.recyclerViewPeak = recyclerViewPeak;
    this.recyclerViewWeakly = recyclerViewWeakly;
    this.titleBar = titleBar;
    this.tvSetting = tvSetting;
  }

  @NonNull
  public static ActivityOvulationReminderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout parameters for the root; with
    // true, the inflated root is also added to the parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOvulationReminderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component argument is passed to inflateInternal unchanged, so null or a custom component
    // takes the same path.
    return ViewDataBinding.<ActivityOvulationReminderEditBinding>inflateInternal(inflater, R.layout.activity_ovulation_reminder_edit, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityOvulationReminderEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOvulationReminderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOvulationReminderEditBinding>inflateInternal(inflater, R.layout.activity_ovulation_reminder_edit, null, false, component);
  }

  /**
   * The view must be the root of activity_ovulation_reminder_edit, because the lookup uses that
   * layout id.
   */
  public static ActivityOvulationReminderEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOvulationReminderEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id has this type; otherwise it throws
    // ClassCastException.
    return (ActivityOvulationReminderEditBinding)bind(component, view, R.layout.activity_ovulation_reminder_edit);
  }
}
