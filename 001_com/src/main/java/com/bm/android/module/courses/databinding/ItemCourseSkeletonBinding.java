/*
 * Gives typed inflate and bind entry points for the item_course_skeleton layout, which declares no
 * views or variables accessible to callers. Each overload passes this layout's id to
 * ViewDataBinding, using DataBindingUtil's default component when the caller supplies none.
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

public abstract class ItemCourseSkeletonBinding extends ViewDataBinding {
  /**
   * Forwards the binding component, root and local field count to ViewDataBinding. There are no
   * view fields to store.
   */
  protected ItemCourseSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component and defers to the four-argument overload.
   */
  @NonNull
  public static ItemCourseSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent, passed as Object
  @NonNull
  @Deprecated
  public static ItemCourseSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseSkeletonBinding>inflateInternal(inflater, R.layout.item_course_skeleton, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static ItemCourseSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent, passed as Object
  @NonNull
  @Deprecated
  public static ItemCourseSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseSkeletonBinding>inflateInternal(inflater, R.layout.item_course_skeleton, null, false, component);
  }

  /**
   * Wraps an existing view inflated from item_course_skeleton, which ViewDataBinding matches by
   * the layout id.
   */
  @NonNull
  public static ItemCourseSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent, passed as Object
  @NonNull
  @Deprecated
  public static ItemCourseSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseSkeletonBinding)bind(component, view, R.layout.item_course_skeleton);
  }
}
