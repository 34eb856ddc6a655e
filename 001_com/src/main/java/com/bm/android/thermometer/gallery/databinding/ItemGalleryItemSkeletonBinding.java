/*
 * Declares the binding type for the gallery item skeleton layout. Its static entry points either
 * inflate that layout or wrap a view that is already inflated. Overloads without a component
 * argument pass DataBindingUtil's default component, and the deprecated ones take the component
 * explicitly. Every overload ends in the base class's inflate or bind helper with the skeleton
 * layout id.
 */
package com.bm.android.thermometer.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.thermometer.gallery.R;

public abstract class ItemGalleryItemSkeletonBinding extends ViewDataBinding {
  protected ItemGalleryItemSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGalleryItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGalleryItemSkeletonBinding>inflateInternal(inflater, R.layout.item_gallery_item_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGalleryItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout params and is never attached.
    return ViewDataBinding.<ItemGalleryItemSkeletonBinding>inflateInternal(inflater, R.layout.item_gallery_item_skeleton, null, false, component);
  }

  public static ItemGalleryItemSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryItemSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the skeleton layout.
    return (ItemGalleryItemSkeletonBinding)bind(component, view, R.layout.item_gallery_item_skeleton);
  }
}
