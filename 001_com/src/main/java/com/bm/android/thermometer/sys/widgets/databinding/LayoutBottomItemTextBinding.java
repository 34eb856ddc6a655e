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
 * Binding for layout_bottom_item_text. The fields are the views with ids that the callers use.
 */
public abstract class LayoutBottomItemTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  protected LayoutBottomItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutBottomItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_bottom_item_text, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBottomItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomItemTextBinding>inflateInternal(inflater, R.layout.layout_bottom_item_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_bottom_item_text, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBottomItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomItemTextBinding>inflateInternal(inflater, R.layout.layout_bottom_item_text, null, false, component);
  }

  public static LayoutBottomItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutBottomItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomItemTextBinding)bind(component, view, R.layout.layout_bottom_item_text);
  }
}
