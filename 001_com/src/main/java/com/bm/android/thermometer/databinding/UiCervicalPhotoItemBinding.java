/*
 * Gives typed access to a photo image view and a time text view in the ui_cervical_photo_item
 * layout through an abstract ViewDataBinding. Each inflate and bind overload ends in
 * ViewDataBinding with this layout id, and the library builds the concrete subclass that passes
 * the two views in. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class UiCervicalPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvTime;

  /**
   * Keeps the two located views and passes the component, root and observed field count to
   * ViewDataBinding.
   */
  protected UiCervicalPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvTime = tvTime;
  }

  @NonNull
  public static UiCervicalPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiCervicalPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true; the result is cast to this
    // type.
    return ViewDataBinding.<UiCervicalPhotoItemBinding>inflateInternal(inflater, R.layout.ui_cervical_photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static UiCervicalPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiCervicalPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the view detached for the caller to place.
    return ViewDataBinding.<UiCervicalPhotoItemBinding>inflateInternal(inflater, R.layout.ui_cervical_photo_item, null, false, component);
  }

  public static UiCervicalPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiCervicalPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree, using the layout id to choose the concrete binding.
    return (UiCervicalPhotoItemBinding)bind(component, view, R.layout.ui_cervical_photo_item);
  }
}
