package com.bm.android.module.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.android.module.courses.R;
import com.bm.android.thermometer.amazon.widgets.ShopTitleItemView;

/**
 * Binding for layout_course_category. The fields are the views with ids that the callers use.
 */
public abstract class LayoutCourseCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ShopTitleItemView category;

  @NonNull
  public final RecyclerView rvRecommend;

  protected LayoutCourseCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShopTitleItemView category,
      RecyclerView rvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.rvRecommend = rvRecommend;
  }

  @NonNull
  public static LayoutCourseCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_course_category, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCourseCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCourseCategoryBinding>inflateInternal(inflater, R.layout.layout_course_category, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCourseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_course_category, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCourseCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCourseCategoryBinding>inflateInternal(inflater, R.layout.layout_course_category, null, false, component);
  }

  public static LayoutCourseCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutCourseCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCourseCategoryBinding)bind(component, view, R.layout.layout_course_category);
  }
}
