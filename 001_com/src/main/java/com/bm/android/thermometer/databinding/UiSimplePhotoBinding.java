/*
 * Exposes the single ImageView of the ui_simple_photo layout through the data binding library.
 * Instances are made by inflating ui_simple_photo or by binding a view that already holds it. The
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that do the work.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.R;

public abstract class UiSimplePhotoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivPhoto;

  protected UiSimplePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass resolves ivPhoto before this constructor runs, and the field stays fixed for
    // the life of the binding.
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  public static UiSimplePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiSimplePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiSimplePhotoBinding>inflateInternal(inflater, R.layout.ui_simple_photo, root, attachToRoot, component);
  }

  @NonNull
  public static UiSimplePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiSimplePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the photo view gets no layout params from a container and must be
    // added by the caller.
    return ViewDataBinding.<UiSimplePhotoBinding>inflateInternal(inflater, R.layout.ui_simple_photo, null, false, component);
  }

  public static UiSimplePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiSimplePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiSimplePhotoBinding)bind(component, view, R.layout.ui_simple_photo);
  }
}
