package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.R;

/**
 * Binding for item_tribe_add_image. The fields are the views with ids that the callers use.
 */
public abstract class ItemTribeAddImageBinding extends ViewDataBinding {
  protected ItemTribeAddImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTribeAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tribe_add_image, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTribeAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTribeAddImageBinding>inflateInternal(inflater, R.layout.item_tribe_add_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTribeAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tribe_add_image, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTribeAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTribeAddImageBinding>inflateInternal(inflater, R.layout.item_tribe_add_image, null, false, component);
  }

  public static ItemTribeAddImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTribeAddImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTribeAddImageBinding)bind(component, view, R.layout.item_tribe_add_image);
  }
}
