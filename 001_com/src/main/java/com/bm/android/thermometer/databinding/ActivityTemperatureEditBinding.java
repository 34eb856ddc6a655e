/*
 * Declares the view fields and the view model slot of the temperature edit screen binding, and
 * leaves the rebinding logic to a subclass. Every inflate and bind overload ends in the data
 * binding library's inflateInternal or bind for the activity_temperature_edit layout. The short
 * overloads fill in the default binding component. Callers set a TemperatureEditViewModel through
 * setViewModel and read it back through getViewModel.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.bbt.TemperatureEditViewModel;
import com.bm.android.thermometer.module.home.widgets.DigitInputView;
import com.bm.android.thermometer.sys.widgets.keyboard.DigitKeyBoard;
import com.bm.android.thermometer.sys.widgets.text.ClickTextView;

public abstract class ActivityTemperatureEditBinding extends ViewDataBinding {
  @NonNull
  public final DigitKeyBoard digitKeyboard;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final DigitInputView temperatureInput;

  @NonNull
  public final TextView tvBaseBbt;

  @NonNull
  public final ClickTextView tvCancel;

  @NonNull
  public final ClickTextView tvConfirm;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Holds the model last passed to setViewModel and is null until one is set; it is marked
   * bindable so that property change notifications can refer to it.
   */
  @Bindable
  protected TemperatureEditViewModel mViewModel;

  protected ActivityTemperatureEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DigitKeyBoard digitKeyboard, LinearLayout llInput, RecyclerView recyclerView,
      RelativeLayout rlTitle, DigitInputView temperatureInput, TextView tvBaseBbt,
      ClickTextView tvCancel, ClickTextView tvConfirm, TextView tvTemperature) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.digitKeyboard = digitKeyboard;
    this.llInput = llInput;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.temperatureInput = temperatureInput;
    this.tvBaseBbt = tvBaseBbt;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTemperature = tvTemperature;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TemperatureEditViewModel viewModel);

  @Nullable
  public TemperatureEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTemperatureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it; the explicit
    // type argument only fixes the return type.
    return ViewDataBinding.<ActivityTemperatureEditBinding>inflateInternal(inflater, R.layout.activity_temperature_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemperatureEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching, so the root gets no layout
    // params from a container.
    return ViewDataBinding.<ActivityTemperatureEditBinding>inflateInternal(inflater, R.layout.activity_temperature_edit, null, false, component);
  }

  @NonNull
  public static ActivityTemperatureEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast fails if the view
    // came from a different layout.
    return (ActivityTemperatureEditBinding)bind(component, view, R.layout.activity_temperature_edit);
  }
}
