/*
 * Gives typed access to the nineteen identified views of the activity_smart_reminder_edit layout.
 * These include two AddReminderView widgets, two SingleChoiceItem rows, a CommonItemView, a
 * RecyclerView, a TitleBar and several layouts and text views. The static factories inflate that
 * layout or bind an existing root through ViewDataBinding. The views then arrive in the protected
 * constructor and are stored in final fields. Factories without a component use DataBindingUtil's
 * default one.
 */
package com.bm.android.thermometer.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.bm.android.thermometer.sys.widgets.view.SingleChoiceItem;

/**
 * Abstract. Instances come from inflate or bind, which return the concrete subclass.
 */
public abstract class ActivitySmartReminderEditBinding extends ViewDataBinding {
  /**
   * Has the same type as reminderRule. The two are told apart only by their ids, add_reminder and
   * reminder_rule.
   */
  @NonNull
  public final AddReminderView addReminder;

  @NonNull
  public final CheckBox cbCustom;

  @NonNull
  public final CommonItemView civReminderContent;

  @NonNull
  public final LinearLayout llEditCustom;

  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final LinearLayout llRepeatTitle;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AddReminderView reminderRule;

  @NonNull
  public final RelativeLayout rlRepeatCustom;

  /**
   * Has the same type as sciNoRepeat. Its id is sci_everyday.
   */
  @NonNull
  public final SingleChoiceItem sciEveryday;

  @NonNull
  public final SingleChoiceItem sciNoRepeat;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDescTemperature;

  @NonNull
  public final TextView tvReminderRepeatMode;

  @NonNull
  public final TextView tvRepeatModeAnchor;

  @NonNull
  public final TextView tvSetting;

  /**
   * Parameters are in alphabetical order of field name, not layout order. The two AddReminderView
   * arguments could be swapped without a type error, and so could the two SingleChoiceItem
   * arguments, so positional callers must keep this order.
   */
  protected ActivitySmartReminderEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddReminderView addReminder, CheckBox cbCustom,
      CommonItemView civReminderContent, LinearLayout llEditCustom, LinearLayout llRepeat,
      LinearLayout llRepeatTitle, LinearLayout llRule, RecyclerView recyclerView,
      AddReminderView reminderRule, RelativeLayout rlRepeatCustom, SingleChoiceItem sciEveryday,
      SingleChoiceItem sciNoRepeat, TitleBar titleBar, TextView tvCustom, TextView tvDelete,
      TextView tvDescTemperature, TextView tvReminderRepeatMode, TextView tvRepeatModeAnchor,
      TextView tvSetting) {
    // Hands the observable field count to ViewDataBinding before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addReminder = addReminder;
    this.cbCustom = cbCustom;
    this.civReminderContent = civReminderContent;
    this.llEditCustom = llEditCustom;
    this.llRepeat = llRepeat;
    this.llRepeatTitle = llRepeatTitle;
    this.llRule = llRule;
    this.recyclerView = recyclerView;
    this.reminderRule = reminderRule;
    this.rlRepeatCustom = rlRepeatCustom;
    this.sciEveryday = sciEveryday;
    this.sciNoRepeat = sciNoRepeat;
    this.titleBar = titleBar;
    this.tvCustom = tvCustom;
    this.tvDelete = tvDelete;
    this.tvDescTemperature = tvDescTemperature;
    this.tvReminderRepeatMode = tvReminderRepeatMode;
    this.tvRepeatModeAnchor = tvRepeatModeAnchor;
    this.tvSetting = tvSetting;
  }

  @NonNull
  public static ActivitySmartReminderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartReminderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_smart_reminder_edit. With attachToRoot true the result is added to root.
    // With false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySmartReminderEditBinding>inflateInternal(inflater, R.layout.activity_smart_reminder_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartReminderEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartReminderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attach false, so the returned root has no parent.
    return ViewDataBinding.<ActivitySmartReminderEditBinding>inflateInternal(inflater, R.layout.activity_smart_reminder_edit, null, false, component);
  }

  @NonNull
  public static ActivitySmartReminderEditBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartReminderEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of activity_smart_reminder_edit, since the
    // binding class is chosen by that layout id.
    return (ActivitySmartReminderEditBinding)bind(component, view, R.layout.activity_smart_reminder_edit);
  }
}
