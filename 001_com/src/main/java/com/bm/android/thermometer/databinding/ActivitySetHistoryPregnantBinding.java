/*
 * Declares the data-binding class for activity_set_history_pregnant. It exposes three
 * CommonSelectItem rows, named for status, start date and end date, plus a title bar and a
 * bindable SetHistoryPregnantModel. The class is abstract and leaves setViewModel to a subclass.
 * Instances come only from the static inflate and bind methods, which route through
 * DataBindingUtil's default component into ViewDataBinding. getViewModel returns whatever is held
 * in mViewModel, which stays null until a model is stored.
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
import com.bm.android.thermometer.module.me.activity.SetHistoryPregnantModel;
import com.bm.android.thermometer.sys.widgets.TitleBar;
import com.bm.android.thermometer.widgets.CommonSelectItem;

public abstract class ActivitySetHistoryPregnantBinding extends ViewDataBinding {
  @NonNull
  public final CommonSelectItem selectEndDate;

  @NonNull
  public final CommonSelectItem selectStartDate;

  @NonNull
  public final CommonSelectItem selectStatus;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected SetHistoryPregnantModel mViewModel;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding; the four view fields
   * are final and set only here.
   */
  protected ActivitySetHistoryPregnantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonSelectItem selectEndDate, CommonSelectItem selectStartDate,
      CommonSelectItem selectStatus, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectEndDate = selectEndDate;
    this.selectStartDate = selectStartDate;
    this.selectStatus = selectStatus;
    this.titleBar = titleBar;
  }

  /**
   * Abstract here, so the body comes from the instance that inflate or bind returns; the parameter
   * may be null.
   */
  public abstract void setViewModel(@Nullable SetHistoryPregnantModel viewModel);

  @Nullable
  public SetHistoryPregnantModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySetHistoryPregnantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot false a non-null root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySetHistoryPregnantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetHistoryPregnantBinding>inflateInternal(inflater, R.layout.activity_set_history_pregnant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetHistoryPregnantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent, so the root starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySetHistoryPregnantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null root and false, so the binding's root is never attached by this call.
    return ViewDataBinding.<ActivitySetHistoryPregnantBinding>inflateInternal(inflater, R.layout.activity_set_history_pregnant, null, false, component);
  }

  public static ActivitySetHistoryPregnantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySetHistoryPregnantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_set_history_pregnant, because
    // ViewDataBinding.bind chooses the binding class from that layout ID.
    return (ActivitySetHistoryPregnantBinding)bind(component, view, R.layout.activity_set_history_pregnant);
  }
}
