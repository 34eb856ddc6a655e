package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.sys.widgets.R;

/**
 * Binding for ui_empty_search_result. The fields are the views with ids that the callers use.
 */
public abstract class UiEmptySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final TextView tvMessage;

  protected UiEmptySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFeedback,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedback = btnFeedback;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static UiEmptySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_empty_search_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiEmptySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiEmptySearchResultBinding>inflateInternal(inflater, R.layout.ui_empty_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static UiEmptySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_empty_search_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiEmptySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiEmptySearchResultBinding>inflateInternal(inflater, R.layout.ui_empty_search_result, null, false, component);
  }

  public static UiEmptySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiEmptySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiEmptySearchResultBinding)bind(component, view, R.layout.ui_empty_search_result);
  }
}
