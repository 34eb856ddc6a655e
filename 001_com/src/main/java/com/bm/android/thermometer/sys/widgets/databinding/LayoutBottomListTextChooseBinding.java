package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.sys.widgets.R;

/**
 * Binding for layout_bottom_list_text_choose. The fields are the views with ids that the callers use.
 */
public abstract class LayoutBottomListTextChooseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blank;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  protected LayoutBottomListTextChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blank,
      LinearLayout layoutContainer,
      TextView tvCancel,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blank = blank;
    this.layoutContainer = layoutContainer;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutBottomListTextChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_bottom_list_text_choose, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBottomListTextChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomListTextChooseBinding>inflateInternal(inflater, R.layout.layout_bottom_list_text_choose, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomListTextChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_bottom_list_text_choose, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutBottomListTextChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomListTextChooseBinding>inflateInternal(inflater, R.layout.layout_bottom_list_text_choose, null, false, component);
  }

  public static LayoutBottomListTextChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutBottomListTextChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomListTextChooseBinding)bind(component, view, R.layout.layout_bottom_list_text_choose);
  }
}
