package com.bm.android.thermometer.module.bind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.module.bind.R;

/**
 * Binding for widget_bind_failed. The fields are the views with ids that the callers use.
 */
public abstract class WidgetBindFailedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  protected WidgetBindFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNote,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WidgetBindFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widget_bind_failed, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WidgetBindFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetBindFailedBinding>inflateInternal(inflater, R.layout.widget_bind_failed, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetBindFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widget_bind_failed, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WidgetBindFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetBindFailedBinding>inflateInternal(inflater, R.layout.widget_bind_failed, null, false, component);
  }

  public static WidgetBindFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WidgetBindFailedBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetBindFailedBinding)bind(component, view, R.layout.widget_bind_failed);
  }
}
