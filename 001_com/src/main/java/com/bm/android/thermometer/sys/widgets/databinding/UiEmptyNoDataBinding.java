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
 * Binding for ui_empty_no_data. The fields are the views with ids that the callers use.
 */
public abstract class UiEmptyNoDataBinding extends ViewDataBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvMessage;

  protected UiEmptyNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static UiEmptyNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_empty_no_data, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiEmptyNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiEmptyNoDataBinding>inflateInternal(inflater, R.layout.ui_empty_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static UiEmptyNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_empty_no_data, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiEmptyNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiEmptyNoDataBinding>inflateInternal(inflater, R.layout.ui_empty_no_data, null, false, component);
  }

  public static UiEmptyNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiEmptyNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiEmptyNoDataBinding)bind(component, view, R.layout.ui_empty_no_data);
  }
}
