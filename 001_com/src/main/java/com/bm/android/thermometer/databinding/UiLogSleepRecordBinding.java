/*
 * Holds the gap view and the sleep text view of a sleep log record row. Static inflate and bind
 * methods create the binding for the ui_log_sleep_record layout through ViewDataBinding, with the
 * default component unless one is passed in.
 */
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

public abstract class UiLogSleepRecordBinding extends ViewDataBinding {
  @NonNull
  public final View gap;

  @NonNull
  public final TextView tvSleep;

  /**
   * Stores the two views that the concrete binding found; localFieldCount goes to ViewDataBinding
   * as given.
   */
  protected UiLogSleepRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View gap, TextView tvSleep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gap = gap;
    this.tvSleep = tvSleep;
  }

  @NonNull
  public static UiLogSleepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiLogSleepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<UiLogSleepRecordBinding>inflateInternal(inflater, R.layout.ui_log_sleep_record, root, attachToRoot, component);
  }

  @NonNull
  public static UiLogSleepRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiLogSleepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from a parent are not applied, and the view is
    // returned without being attached to anything.
    return ViewDataBinding.<UiLogSleepRecordBinding>inflateInternal(inflater, R.layout.ui_log_sleep_record, null, false, component);
  }

  public static UiLogSleepRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLogSleepRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from ui_log_sleep_record for the cast to succeed.
    return (UiLogSleepRecordBinding)bind(component, view, R.layout.ui_log_sleep_record);
  }
}
