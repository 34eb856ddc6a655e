package com.bm.android.thermometer.amazon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.amazon.R;

/**
 * Binding for ui_shop_title_item. The fields are the views with ids that the callers use.
 */
public abstract class UiShopTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCategroyTitle;

  protected UiShopTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAll,
      TextView tvAll,
      TextView tvCategroyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAll = imgAll;
    this.tvAll = tvAll;
    this.tvCategroyTitle = tvCategroyTitle;
  }

  @NonNull
  public static UiShopTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_shop_title_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UiShopTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiShopTitleItemBinding>inflateInternal(inflater, R.layout.ui_shop_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static UiShopTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ui_shop_title_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UiShopTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UiShopTitleItemBinding>inflateInternal(inflater, R.layout.ui_shop_title_item, null, false, component);
  }

  public static UiShopTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UiShopTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiShopTitleItemBinding)bind(component, view, R.layout.ui_shop_title_item);
  }
}
