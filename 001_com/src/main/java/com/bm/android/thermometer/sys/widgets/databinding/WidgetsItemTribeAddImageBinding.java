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
 * Binding for widgets_item_tribe_add_image. The fields are the views with ids that the callers use.
 */
public abstract class WidgetsItemTribeAddImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAdd;

  protected WidgetsItemTribeAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static WidgetsItemTribeAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widgets_item_tribe_add_image, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WidgetsItemTribeAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetsItemTribeAddImageBinding>inflateInternal(inflater, R.layout.widgets_item_tribe_add_image, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetsItemTribeAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widgets_item_tribe_add_image, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WidgetsItemTribeAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetsItemTribeAddImageBinding>inflateInternal(inflater, R.layout.widgets_item_tribe_add_image, null, false, component);
  }

  public static WidgetsItemTribeAddImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WidgetsItemTribeAddImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetsItemTribeAddImageBinding)bind(component, view, R.layout.widgets_item_tribe_add_image);
  }
}
