package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.sys.widgets.R;

/**
 * Binding for ui_empty_no_period. The fields are the views with ids that the callers use.
 */
public abstract class UiEmptyNoPeriodBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  protected UiEmptyNoPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
  }

  @NonNull
  public static UiEmptyNoPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_empty_no_period, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiEmptyNoPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiEmptyNoPeriodBinding>inflateInternal(inflater, R.layout.ui_empty_no_period, root, attachToRoot, component);
  }

  @NonNull
  public static UiEmptyNoPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_empty_no_period, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiEmptyNoPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiEmptyNoPeriodBinding>inflateInternal(inflater, R.layout.ui_empty_no_period, null, false, component);
  }

  public static UiEmptyNoPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiEmptyNoPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiEmptyNoPeriodBinding)bind(component, view, R.layout.ui_empty_no_period);
  }
}
