package com.bm.android.thermometer.sys.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.sys.widgets.R;

/**
 * Binding for ui_common_item. The fields are the views with ids that the callers use.
 */
public abstract class UiCommonItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNewIconDiamond;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSubIcon;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopLine;

  protected UiCommonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNewIconDiamond,
      ImageView ivIcon,
      ImageView ivRight,
      ImageView ivSubIcon,
      TextView tvBottomLine,
      TextView tvSubTitle,
      TextView tvTitle,
      TextView tvTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNewIconDiamond = imgNewIconDiamond;
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.ivSubIcon = ivSubIcon;
    this.tvBottomLine = tvBottomLine;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTopLine = tvTopLine;
  }

  @NonNull
  public static UiCommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_common_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiCommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiCommonItemBinding>inflateInternal(inflater, R.layout.ui_common_item, root, attachToRoot, component);
  }

  @NonNull
  public static UiCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_common_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiCommonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiCommonItemBinding>inflateInternal(inflater, R.layout.ui_common_item, null, false, component);
  }

  public static UiCommonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiCommonItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiCommonItemBinding)bind(component, view, R.layout.ui_common_item);
  }
}
