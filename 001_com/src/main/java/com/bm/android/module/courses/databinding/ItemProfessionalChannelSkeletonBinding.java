/*
 * Typed handle for the item_professional_channel_skeleton layout; it exposes no view fields, so
 * callers work only with its root. Every inflate and bind overload reaches ViewDataBinding with
 * this layout id. The shorter overloads first fill in DataBindingUtil's default component.
 */
package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.R;

public abstract class ItemProfessionalChannelSkeletonBinding extends ViewDataBinding {
  /**
   * Passes on only the component, the root and the observable-field count, because the layout has
   * no identified views to keep.
   */
  protected ItemProfessionalChannelSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToParent decides whether the inflated root is added to the parent or only given the
   * parent's layout params.
   */
  @NonNull
  public static ItemProfessionalChannelSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfessionalChannelSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemProfessionalChannelSkeletonBinding>inflateInternal(inflater, R.layout.item_professional_channel_skeleton, parent, attachToParent, component);
  }

  @NonNull
  public static ItemProfessionalChannelSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, the root's layout attributes are not applied until the caller adds the
   * view somewhere.
   */
  @Deprecated
  @NonNull
  public static ItemProfessionalChannelSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfessionalChannelSkeletonBinding>inflateInternal(inflater, R.layout.item_professional_channel_skeleton, null, false, component);
  }

  public static ItemProfessionalChannelSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view comes from an inflated item_professional_channel_skeleton
   * layout.
   */
  @Deprecated
  public static ItemProfessionalChannelSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProfessionalChannelSkeletonBinding)bind(component, view, R.layout.item_professional_channel_skeleton);
  }
}
