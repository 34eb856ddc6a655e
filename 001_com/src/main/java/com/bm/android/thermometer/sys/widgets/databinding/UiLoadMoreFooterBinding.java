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
 * Binding for ui_load_more_footer. The fields are the views with ids that the callers use.
 */
public abstract class UiLoadMoreFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFooter;

  protected UiLoadMoreFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFooter = tvFooter;
  }

  @NonNull
  public static UiLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_load_more_footer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiLoadMoreFooterBinding>inflateInternal(inflater, R.layout.ui_load_more_footer, root, attachToRoot, component);
  }

  @NonNull
  public static UiLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_load_more_footer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiLoadMoreFooterBinding>inflateInternal(inflater, R.layout.ui_load_more_footer, null, false, component);
  }

  public static UiLoadMoreFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiLoadMoreFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiLoadMoreFooterBinding)bind(component, view, R.layout.ui_load_more_footer);
  }
}
