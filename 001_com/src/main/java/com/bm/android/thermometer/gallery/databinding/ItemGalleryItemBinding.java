/*
 * Declares the binding for the item_gallery_item layout. It holds five of that layout's views as
 * final fields and offers static helpers that inflate or bind the layout. Every helper passes the
 * item_gallery_item layout id to ViewDataBinding, and DataBinderMapperImpl maps that id to
 * ItemGalleryItemBindingImpl after checking the root's tag.
 */
package com.bm.android.thermometer.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIns;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final TextView tvRead;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
   * references are fixed here and cannot change afterwards.
   */
  protected ItemGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, ImageView ivIcon, ImageView ivIns, ImageView ivRead,
      TextView tvRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.ivIcon = ivIcon;
    this.ivIns = ivIns;
    this.ivRead = ivRead;
    this.tvRead = tvRead;
  }

  @NonNull
  public static ItemGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, which is null when none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent. A non-null parent also supplies the
    // root's layout params, which matters when this is used as a list item.
    return ViewDataBinding.<ItemGalleryItemBinding>inflateInternal(inflater, com.bm.android.thermometer.gallery.R.layout.item_gallery_item, parent, attachToParent, component);
  }

  @NonNull
  public static ItemGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<ItemGalleryItemBinding>inflateInternal(inflater, com.bm.android.thermometer.gallery.R.layout.item_gallery_item, null, false, component);
  }

  @NonNull
  public static ItemGalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_gallery_item root carrying the "layout/item_gallery_item_0" tag.
    // Any other tag makes the mapper throw, and a view with no tag at all is rejected as well.
    return (ItemGalleryItemBinding)bind(component, view, com.bm.android.thermometer.gallery.R.layout.item_gallery_item);
  }
}
