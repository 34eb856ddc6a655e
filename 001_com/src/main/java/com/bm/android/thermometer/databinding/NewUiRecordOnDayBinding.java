/*
 * Declares typed fields for the seven id-bearing views of new_ui_record_on_day, plus the static
 * entry points that create or attach a data binding for that layout. The constructor sets the
 * fields once, and a concrete subclass calls it after mapping the views. The inflate and bind
 * overloads all funnel into ViewDataBinding's inflateInternal or bind with the layout id. They use
 * DataBindingUtil's default component unless the caller passes one.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class NewUiRecordOnDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnReminder;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llRealContent;

  @NonNull
  public final LinearLayout llReminderMore;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout partnerEmpty;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * views are stored as given, without null checks.
   */
  protected NewUiRecordOnDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnReminder, FrameLayout flBottom, LinearLayout llEmpty, LinearLayout llRealContent,
      LinearLayout llReminderMore, LinearLayout llShow, LinearLayout partnerEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReminder = btnReminder;
    this.flBottom = flBottom;
    this.llEmpty = llEmpty;
    this.llRealContent = llRealContent;
    this.llReminderMore = llReminderMore;
    this.llShow = llShow;
    this.partnerEmpty = partnerEmpty;
  }

  @NonNull
  public static NewUiRecordOnDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and forwards to the four-argument overload, which does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewUiRecordOnDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewUiRecordOnDayBinding>inflateInternal(inflater, R.layout.new_ui_record_on_day, root, attachToRoot, component);
  }

  @NonNull
  public static NewUiRecordOnDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewUiRecordOnDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is detached and has no parent layout
    // params.
    return ViewDataBinding.<NewUiRecordOnDayBinding>inflateInternal(inflater, R.layout.new_ui_record_on_day, null, false, component);
  }

  @NonNull
  public static NewUiRecordOnDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewUiRecordOnDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding's bind produces for new_ui_record_on_day
    // being of this type.
    return (NewUiRecordOnDayBinding)bind(component, view, R.layout.new_ui_record_on_day);
  }
}
