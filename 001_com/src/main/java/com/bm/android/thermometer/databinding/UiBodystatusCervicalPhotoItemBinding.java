/*
 * Abstract data-binding base for the cervical photo list item. It exposes a gap view, a photo
 * ImageView and a time TextView as public fields that the constructor sets once. The static
 * inflate and bind methods hand this layout's id to ViewDataBinding, which picks the concrete
 * binding class. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class UiBodystatusCervicalPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final View gap;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount goes to ViewDataBinding for its tracking of observed fields. The subclass
   * passes the child views already found in the inflated tree.
   */
  protected UiBodystatusCervicalPhotoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View gap, ImageView ivPhoto, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gap = gap;
    this.ivPhoto = ivPhoto;
    this.tvTime = tvTime;
  }

  @NonNull
  public static UiBodystatusCervicalPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiBodystatusCervicalPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout id,
    // cast to this type.
    return ViewDataBinding.<UiBodystatusCervicalPhotoItemBinding>inflateInternal(inflater, R.layout.ui_bodystatus_cervical_photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static UiBodystatusCervicalPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiBodystatusCervicalPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiBodystatusCervicalPhotoItemBinding>inflateInternal(inflater, R.layout.ui_bodystatus_cervical_photo_item, null, false, component);
  }

  public static UiBodystatusCervicalPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiBodystatusCervicalPhotoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id on an existing view.
    // The cast expects a view inflated from ui_bodystatus_cervical_photo_item.
    return (UiBodystatusCervicalPhotoItemBinding)bind(component, view, R.layout.ui_bodystatus_cervical_photo_item);
  }
}
