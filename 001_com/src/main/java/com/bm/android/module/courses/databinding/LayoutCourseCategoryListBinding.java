package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bm.android.module.courses.R;

/**
 * Binding for layout_course_category_list. The fields are the views with ids that the callers use.
 */
public abstract class LayoutCourseCategoryListBinding extends ViewDataBinding {
  protected LayoutCourseCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCourseCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_course_category_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCourseCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCourseCategoryListBinding>inflateInternal(inflater, R.layout.layout_course_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCourseCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_course_category_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCourseCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCourseCategoryListBinding>inflateInternal(inflater, R.layout.layout_course_category_list, null, false, component);
  }

  public static LayoutCourseCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutCourseCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCourseCategoryListBinding)bind(component, view, R.layout.layout_course_category_list);
  }
}
