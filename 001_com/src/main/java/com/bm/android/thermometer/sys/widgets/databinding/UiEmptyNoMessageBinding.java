package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.sys.widgets.R;

/**
 * Binding for ui_empty_no_message. The fields are the views with ids that the callers use.
 */
public abstract class UiEmptyNoMessageBinding extends ViewDataBinding {
  protected UiEmptyNoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UiEmptyNoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_empty_no_message, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiEmptyNoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiEmptyNoMessageBinding>inflateInternal(inflater, R.layout.ui_empty_no_message, root, attachToRoot, component);
  }

  @NonNull
  public static UiEmptyNoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_empty_no_message, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiEmptyNoMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiEmptyNoMessageBinding>inflateInternal(inflater, R.layout.ui_empty_no_message, null, false, component);
  }

  public static UiEmptyNoMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiEmptyNoMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiEmptyNoMessageBinding)bind(component, view, R.layout.ui_empty_no_message);
  }
}
