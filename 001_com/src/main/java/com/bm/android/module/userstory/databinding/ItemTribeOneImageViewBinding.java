package com.bm.android.module.userstory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.userstory.R;

/**
 * Binding for item_tribe_one_image_view. The fields are the views with ids that the callers use.
 */
public abstract class ItemTribeOneImageViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final View frMain;

  @NonNull
  public final com.bm.android.thermometer.sys.widgets.imageview.RoundImageView image;

  @NonNull
  public final ImageView imgLoad;

  protected ItemTribeOneImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete,
      View frMain,
      com.bm.android.thermometer.sys.widgets.imageview.RoundImageView image,
      ImageView imgLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.frMain = frMain;
    this.image = image;
    this.imgLoad = imgLoad;
  }

  @NonNull
  public static ItemTribeOneImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tribe_one_image_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTribeOneImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTribeOneImageViewBinding>inflateInternal(inflater, R.layout.item_tribe_one_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTribeOneImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tribe_one_image_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTribeOneImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTribeOneImageViewBinding>inflateInternal(inflater, R.layout.item_tribe_one_image_view, null, false, component);
  }

  public static ItemTribeOneImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTribeOneImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTribeOneImageViewBinding)bind(component, view, R.layout.item_tribe_one_image_view);
  }
}
