/*
 * Typed handle for the item_recommend_skeleton layout, exposing only its container as flContent.
 * The static overloads either inflate the layout or attach to an existing view. The shorter ones
 * supply DataBindingUtil's default component before reaching ViewDataBinding with
 * R.layout.item_recommend_skeleton.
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
import com.bm.android.thermometer.sys.widgets.skin.NoSkinRelativeLayout;

public abstract class ItemRecommendSkeletonBinding extends ViewDataBinding {
  /**
   * The concrete binding fills this from slot 0, so it is the root view.
   */
  @NonNull
  public final NoSkinRelativeLayout flContent;

  /**
   * Only the container is passed in, because the layout identifies no other views.
   */
  protected ItemRecommendSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoSkinRelativeLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  /**
   * The parent supplies layout params, and the root is added to it only when attachToParent is
   * true.
   */
  @NonNull
  public static ItemRecommendSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendSkeletonBinding>inflateInternal(inflater, R.layout.item_recommend_skeleton, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRecommendSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and does not attach, so placing the root is left to the caller.
   */
  @Deprecated
  @NonNull
  public static ItemRecommendSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendSkeletonBinding>inflateInternal(inflater, R.layout.item_recommend_skeleton, null, false, component);
  }

  public static ItemRecommendSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a root inflated from item_recommend_skeleton.
   */
  @Deprecated
  public static ItemRecommendSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendSkeletonBinding)bind(component, view, R.layout.item_recommend_skeleton);
  }
}
