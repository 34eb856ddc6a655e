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

/**
 * Binding for ui_index_get_start. The fields are the views with ids that the callers use.
 */
public abstract class UiIndexGetStartBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGetStart;

  protected UiIndexGetStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGetStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGetStart = tvGetStart;
  }

  @NonNull
  public static UiIndexGetStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_index_get_start, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiIndexGetStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiIndexGetStartBinding>inflateInternal(inflater, R.layout.ui_index_get_start, root, attachToRoot, component);
  }

  @NonNull
  public static UiIndexGetStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_index_get_start, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiIndexGetStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiIndexGetStartBinding>inflateInternal(inflater, R.layout.ui_index_get_start, null, false, component);
  }

  public static UiIndexGetStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiIndexGetStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiIndexGetStartBinding)bind(component, view, R.layout.ui_index_get_start);
  }
}
