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
 * Binding for ui_empty_no_cycle. The fields are the views with ids that the callers use.
 */
public abstract class UiEmptyNoCycleBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvTitle;

  protected UiEmptyNoCycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEdit,
      TextView tvMessage1,
      TextView tvMessage2,
      TextView tvMessageTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvMessageTitle = tvMessageTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UiEmptyNoCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_empty_no_cycle, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiEmptyNoCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiEmptyNoCycleBinding>inflateInternal(inflater, R.layout.ui_empty_no_cycle, root, attachToRoot, component);
  }

  @NonNull
  public static UiEmptyNoCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_empty_no_cycle, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiEmptyNoCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiEmptyNoCycleBinding>inflateInternal(inflater, R.layout.ui_empty_no_cycle, null, false, component);
  }

  public static UiEmptyNoCycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiEmptyNoCycleBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiEmptyNoCycleBinding)bind(component, view, R.layout.ui_empty_no_cycle);
  }
}
