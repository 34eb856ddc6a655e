/*
 * Declares the data-binding contract for the ui_calendar_reminder_record layout. It exposes the
 * icon, content container, icon container and title views as final fields and declares no bindable
 * variables. Instances are created through the static inflate and bind helpers, which delegate to
 * ViewDataBinding using the default binding component, so callers of the non-deprecated overloads
 * never pass a component themselves.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class UiCalendarReminderRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llRealContent;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so that only a concrete subclass supplied by the binding runtime constructs it. The
   * root and local field count go to ViewDataBinding before the views are stored.
   */
  protected UiCalendarReminderRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, LinearLayout llRealContent, RelativeLayout rlIcon,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llRealContent = llRealContent;
    this.rlIcon = rlIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UiCalendarReminderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, or whether root is used
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiCalendarReminderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiCalendarReminderRecordBinding>inflateInternal(inflater, R.layout.ui_calendar_reminder_record, root, attachToRoot, component);
  }

  @NonNull
  public static UiCalendarReminderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiCalendarReminderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root is detached and has no container layout params.
    return ViewDataBinding.<UiCalendarReminderRecordBinding>inflateInternal(inflater, R.layout.ui_calendar_reminder_record, null, false, component);
  }

  public static UiCalendarReminderRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiCalendarReminderRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from ui_calendar_reminder_record, so that
    // the runtime produces a matching subclass.
    return (UiCalendarReminderRecordBinding)bind(component, view, R.layout.ui_calendar_reminder_record);
  }
}
