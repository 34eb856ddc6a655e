/*
 * Declares the views and the DueDateEditViewModel slot for the activity_due_date_edit data-binding
 * layout, which consists of a date picker and a title bar. The inflate and bind overloads delegate
 * to the library with this layout id. The concrete subclass implements setViewModel to store the
 * model and trigger a rebind.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.duedate.DueDateEditViewModel;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.timepicker.widget.BmDatePicker;

/**
 * Abstract so a subclass can supply setViewModel and the binding logic. This class only fixes the
 * field set.
 */
public abstract class ActivityDueDateEditBinding extends ViewDataBinding {
  @NonNull
  public final BmDatePicker datePicker;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected DueDateEditViewModel mViewModel;

  /**
   * Stores the two located views. _localFieldCount goes straight to the base class.
   */
  protected ActivityDueDateEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BmDatePicker datePicker, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable DueDateEditViewModel viewModel);

  @Nullable
  public DueDateEditViewModel getViewModel() {
    // Returns whatever was last stored by the subclass's setViewModel.
    return mViewModel;
  }

  @NonNull
  public static ActivityDueDateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDueDateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates activity_due_date_edit and returns the binding type it has registered
    // for that layout.
    return ViewDataBinding.<ActivityDueDateEditBinding>inflateInternal(inflater, R.layout.activity_due_date_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDueDateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDueDateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityDueDateEditBinding>inflateInternal(inflater, R.layout.activity_due_date_edit, null, false, component);
  }

  @NonNull
  public static ActivityDueDateEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDueDateEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a ClassCastException if the view was inflated from a layout other than
    // activity_due_date_edit.
    return (ActivityDueDateEditBinding)bind(component, view, R.layout.activity_due_date_edit);
  }
}
