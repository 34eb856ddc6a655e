/*
 * Gives typed access to the views of the activity_manual_temperature layout and holds the
 * ManualTemperatureViewModel that the layout can bind. These views are an abnormal checkbox and
 * label, a digit keyboard, a digit input, an hour-minute picker, a reminder view and a title bar.
 * A subclass provides setViewModel, and getViewModel reads back the stored model. The inflate and
 * bind factories all pass the same layout id to the base ViewDataBinding helpers. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.bbt.ManualTemperatureViewModel;
import com.bm.android.thermometer.module.bodylog.widget.view.BodyStatusTitleBar;
import com.bm.android.thermometer.module.home.widgets.DigitInputView;
import com.bm.android.thermometer.reminder.widgets.ReminderView;
import com.bm.android.thermometer.sys.widgets.keyboard.DigitKeyBoard;
import com.bm.android.thermometer.sys.widgets.text.DashTextView;
import com.bm.android.thermometer.sys.widgets.view.HourMinutePicker;

public abstract class ActivityManualTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAbnormal;

  @NonNull
  public final DigitKeyBoard digitKeyboard;

  @NonNull
  public final ReminderView reminder;

  @NonNull
  public final DigitInputView temperatureInput;

  @NonNull
  public final HourMinutePicker timePicker;

  @NonNull
  public final BodyStatusTitleBar titlebar;

  @NonNull
  public final DashTextView tvAbnormal;

  @Bindable
  protected ManualTemperatureViewModel mViewModel;

  /**
   * The subclass passes the seven views in parameter order, and each is stored once in a final
   * field.
   */
  protected ActivityManualTemperatureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAbnormal, DigitKeyBoard digitKeyboard,
      ReminderView reminder, DigitInputView temperatureInput, HourMinutePicker timePicker,
      BodyStatusTitleBar titlebar, DashTextView tvAbnormal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAbnormal = cbAbnormal;
    this.digitKeyboard = digitKeyboard;
    this.reminder = reminder;
    this.temperatureInput = temperatureInput;
    this.timePicker = timePicker;
    this.titlebar = titlebar;
    this.tvAbnormal = tvAbnormal;
  }

  /**
   * Abstract here, so the concrete subclass decides how a new model is stored and when the layout
   * is refreshed. Null is accepted.
   */
  public abstract void setViewModel(@Nullable ManualTemperatureViewModel viewModel);

  /**
   * Returns the last model given to setViewModel, or null if none has been set.
   */
  @Nullable
  public ManualTemperatureViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the tree is added to root. When it is false, root only provides
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityManualTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManualTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManualTemperatureBinding>inflateInternal(inflater, R.layout.activity_manual_temperature, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root view and then supply a view model.
   */
  @NonNull
  public static ActivityManualTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManualTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManualTemperatureBinding>inflateInternal(inflater, R.layout.activity_manual_temperature, null, false, component);
  }

  /**
   * For a view already inflated from activity_manual_temperature. The cast in the two-argument
   * overload depends on that layout.
   */
  public static ActivityManualTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManualTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityManualTemperatureBinding)bind(component, view, R.layout.activity_manual_temperature);
  }
}
